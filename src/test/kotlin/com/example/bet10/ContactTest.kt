/*
 * Logs in and checks that the Contact tab shows both numbers from the back end.
 */
package com.example.bet10

import org.junit.Test

class ContactTest : AppTest() {
    @Test
    fun contactTabShowsContactAndWhatsAppNumbers() {
        logIn()
        click("Contact")
        waitFor("Contact: 9000000001")
        waitFor("WhatsApp: 9000000002")
    }
}
