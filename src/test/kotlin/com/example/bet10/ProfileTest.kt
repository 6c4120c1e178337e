/*
 * Fills every bank and wallet field of the update form opened from the drawer, submits it, and
 * checks that the Profile tab then shows all six values.
 */
package com.example.bet10

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Test

class ProfileTest : AppTest() {
    @Test
    fun updatedBankDetailsShowOnProfileTab() {
        logIn()
        click("Profile")
        waitFor("9876543210")
        fromDrawer("UPDATE PROFILE")
        type("Bank Name", "State Bank")
        type("Account Number", "1234567890")
        type("IFSC", "SBIN0000001")
        type("Paytm", "9000011111")
        type("PhonePe", "9000022222")
        type("GPay", "9000033333")
        // The UPDATE button may sit below the visible part of the form, so it is scrolled into
        // view before the click.
        compose.onNode(hasClickAction() and hasText("UPDATE")).performScrollTo().performClick()
        waitFor("Bank details updated")
        goBack()
        listOf("State Bank", "1234567890", "SBIN0000001", "9000011111", "9000022222", "9000033333")
            .forEach { waitFor(it) }
    }
}
