/*
 * Checks where the app lands on launch under different backend states, using Compose test rules
 * and Robolectric shadows. Each test first reaches a known screen, then changes the backend or the
 * saved login and restarts the app. A newer server version must load the app link into a WebView,
 * while a failed or bodiless version check must leave the landing screen up.
 */
package com.example.bet10

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.lifecycle.ViewModelProvider
import com.example.bet10.presentation.viewmodel.AppVersionCheckViewModel
import com.example.bet10.util.NetworkResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    @Test
    fun noSavedUserAndSameVersionArrivesAtLogin() {
        waitFor("LOGIN")
        compose.onNode(hasText("SIGN UP")).assertExists()
    }

    @Test
    fun savedUserGoesStraightToMainScreen() {
        logIn(name = "Asha")
        restartApp()
        openDrawer("Asha")
    }

    @Test
    fun newerServerVersionOpensAppLinkInWebView() {
        waitFor("LOGIN")
        backend.version = 13
        val scenario = restartApp()
        // Reads the WebView's last loaded URL through a Robolectric shadow on the activity thread;
        // it stays null until a WebView exists and has loaded something, which the wait below
        // polls for.
        val url = {
            var url: String? = null
            scenario.onActivity { a -> url = findWebView(a.window.decorView)?.let { shadowOf(it).lastLoadedUrl } }
            url
        }
        compose.waitUntil(10_000) { url() != null }
        assertEquals("https://example.invalid/bet10.apk", url())
    }

    @Test
    fun failedVersionCheckStaysOnLanding() {
        waitFor("LOGIN")
        backend.versionError = true
        restartStaysOnLanding()
    }

    @Test
    fun versionCheckWithoutBodyStaysOnLanding() {
        waitFor("LOGIN")
        backend.down = setOf("var_control.php")
        restartStaysOnLanding()
    }

    @Test
    fun unreachableServerKeepsItsMessage() {
        waitFor("LOGIN")
        val vm = ViewModelProvider(compose.activity)[AppVersionCheckViewModel::class.java]
        backend.shutdown()
        compose.runOnUiThread { vm.checkAppVersion(compose.activity) }
        compose.waitUntil(10_000) { compose.waitForIdle(); vm.checkAppVersion.value is NetworkResponse.Error }
        assertNotNull(vm.checkAppVersion.value.message)
    }

    private fun restartStaysOnLanding() {
        restartApp()
        waitFor("BET 10")
        // The sleep gives any delayed navigation away from the landing screen time to happen
        // before the asserts, so a late LOGIN screen is not missed.
        Thread.sleep(2000)
        compose.waitForIdle()
        compose.onNode(hasText("BET 10")).assertExists()
        compose.onNode(hasText("LOGIN")).assertDoesNotExist()
    }

    private fun findWebView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findWebView(g.getChildAt(it)) } }
}
