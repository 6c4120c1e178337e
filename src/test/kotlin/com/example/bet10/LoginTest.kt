package com.example.bet10

import org.junit.Test

class LoginTest : AppTest() {
    @Test
    fun loginShowsBalanceAndName() {
        logIn(name = "Asha", balance = 250.0)
        openDrawer("Asha")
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
