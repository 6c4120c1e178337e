/*
 * Walks through the sign-up form. A new mobile gets an OTP and, once it is verified, reaches the
 * main screen. An already registered mobile or a wrong OTP is refused, and the form stays on
 * screen.
 */
package com.example.bet10

import org.junit.Test

class SignUpTest : AppTest() {
    private fun register(mobile: String) {
        click("SIGN UP")
        type("Name", "Ravi")
        type("Mobile", mobile)
        type("Password", "pass12")
        click("REGISTER")
    }

    @Test
    fun signUpWithOtpOpensMainScreen() {
        register("9123456780")
        waitFor("OTP sent to 9123456780")
        // The OTP is the one the back end recorded for that mobile.
        type("OTP", backend.lastOtp("9123456780")!!)
        click("VERIFY")
        openDrawer("Ravi")
    }

    @Test
    fun registeredMobileIsRefused() {
        backend.addUser("Asha", "9123456780", "secret1", 0.0)
        register("9123456780")
        waitFor("Mobile number already registered")
        waitFor("REGISTER")
    }

    @Test
    fun wrongOtpIsRefused() {
        register("9123456780")
        type("OTP", "0000")
        click("VERIFY")
        waitFor("Invalid OTP")
        waitFor("VERIFY")
    }
}
