/*
 * Logs in through the UI while capturing OkHttp's java.util.logging output, then asserts that no
 * logged line contains the password. A second test checks that a wrong password is refused.
 */
package com.example.bet10

import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test

class LoginTest : AppTest() {
    @Test
    fun loginShowsBalanceAndNameAndLogsNoPassword() {
        val logged = mutableListOf<String>()
        val http = Logger.getLogger(OkHttpClient::class.java.name)
        val handler = object : Handler() {
            // Records may be published from network threads, so the list is only touched while
            // holding its lock.
            override fun publish(record: LogRecord) { synchronized(logged) { logged += record.message } }
            override fun flush() {}
            override fun close() {}
        }
        // The handler is attached only around logIn and removed in finally, so it does not outlive
        // the test even if login fails.
        http.addHandler(handler)
        try {
            logIn(name = "Asha", balance = 250.0)
        } finally {
            http.removeHandler(handler)
        }
        openDrawer("Asha")
        assertEquals(emptyList<String>(), synchronized(logged) { logged.filter { "secret1" in it } })
    }

    @Test
    fun wrongPasswordIsRefused() {
        backend.addUser("Asha", "9876543210", "secret1", 0.0)
        type("Mobile", "9876543210")
        type("Password", "wrong")
        click("LOGIN")
        waitFor("Invalid password")
        waitFor("LOGIN")
    }
}
