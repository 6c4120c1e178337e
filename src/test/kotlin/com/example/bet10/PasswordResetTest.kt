/*
 * Covers the forgot-password flow. requestOtp adds a user and asks for an OTP. One test resets the
 * password with the OTP the back end recorded, and the other tries a wrong OTP.
 */
package com.example.bet10

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextClearance
import org.junit.Test

class PasswordResetTest : AppTest() {
    private fun requestOtp(mobile: String) {
        backend.addUser("Asha", mobile, "secret1", 0.0)
        click("FORGET PASSWORD")
        type("Mobile", mobile)
        click("SEND OTP")
        waitFor("OTP sent to $mobile")
    }

    @Test
    fun resetPasswordThenOnlyTheNewOneLogsIn() {
        requestOtp("9876543210")
        type("OTP", backend.lastOtp("9876543210")!!)
        type("New Password", "fresh99")
        click("RESET PASSWORD")
        waitFor("Password changed successfully")
        type("Mobile", "9876543210")
        type("Password", "secret1")
        click("LOGIN")
        // After the reset, the old password must be refused.
        waitFor("Invalid password")
        // Typing adds to the field's text, so the rejected password is cleared before the new one
        // is entered.
        compose.onNode(hasSetTextAction() and hasText("Password")).performTextClearance()
        type("Password", "fresh99")
        click("LOGIN")
        waitFor("Coins: 0.0")
    }

    @Test
    fun wrongOtpIsRefused() {
        requestOtp("9876543210")
        type("OTP", "0000")
        type("New Password", "fresh99")
        click("RESET PASSWORD")
        waitFor("Invalid OTP")
    }
}
