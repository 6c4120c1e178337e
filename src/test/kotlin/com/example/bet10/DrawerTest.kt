/*
 * Tests the side drawer after login. Share must start an ACTION_SEND intent carrying the app link.
 * Log out must bring back the login screen, and it must still be there after a restart.
 */
package com.example.bet10

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A phone-sized screen: the drawer's menu runs past the bottom of Robolectric's default 470dp.
@Config(qualifiers = "w360dp-h780dp")
class DrawerTest : AppTest() {
    @Test
    fun shareSendsTheAppLink() {
        logIn(name = "Asha")
        openDrawer("Asha")
        click("SHARE")
        // Robolectric records started activities instead of running them, so the share intent can
        // be read back here.
        val sent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("https://example.invalid/bet10.apk", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun logOutReturnsToLoginAlsoAfterRestart() {
        logIn(name = "Asha")
        openDrawer("Asha")
        click("LOG OUT")
        waitFor("LOGIN")
        restartApp()
        waitFor("LOGIN")
    }
}
