package com.example.bet10

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario

/** The user closes the app and starts it again; the app, its singletons, DataStore and the stand-in stay. */
fun AppTest.restartApp(): ActivityScenario<MainActivity> {
    val intent = Intent(compose.activity, MainActivity::class.java).setAction("restart")
    compose.activityRule.scenario.moveToState(Lifecycle.State.DESTROYED)
    // Another action, so the rule's scenario does not take the new activity for its own.
    return ActivityScenario.launch<MainActivity>(intent).also { restarted += it }
}

/** Opens the drawer with the top bar's menu button and checks it shows [name]. */
fun AppTest.openDrawer(name: String) {
    waitFor("Coins:", substring = true)
    tapIcon("Menu")
    compose.onNodeWithText(name).assertIsDisplayed()
}

/** Taps the top bar or bottom bar button that carries [description]. */
fun AppTest.tapIcon(description: String) {
    compose.onNodeWithContentDescription(description).performClick()
}

/** Opens the drawer and picks [item]. */
fun AppTest.fromDrawer(item: String) {
    tapIcon("Menu")
    click(item)
}

/** Goes one screen back, as the system back button does. */
fun AppTest.goBack() {
    compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
    compose.waitForIdle()
}

/**
 * Opens Deposit from Home. The deposit number comes from app_link.php; a tap before it has come
 * opens the screen without it, so, as a user would, go back and tap again.
 */
fun AppTest.openDeposit() {
    compose.waitUntil(10_000) {
        click("DEPOSIT")
        compose.onAllNodes(hasText("Pay to: 9000000003")).fetchSemanticsNodes().isNotEmpty().also { if (!it) goBack() }
    }
}
