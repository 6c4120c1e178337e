package com.example.bet10

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.bet10.stubs.StandInBackend
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/**
 * Starts the stand-in back end, points the app at it, then launches MainActivity with the real
 * Bet10App and Hilt graph.
 */
@RunWith(AndroidJUnit4::class)
@OptIn(ExperimentalTestApi::class)
abstract class AppTest {
    val backend = StandInBackend()

    /** Activities that [restartApp] started; closed after the test so none outlives it. */
    val restarted = mutableListOf<ActivityScenario<MainActivity>>()

    /** Runs before MainActivity starts: server state the test needs at launch. */
    open fun beforeLaunch() {}

    private val server = object : ExternalResource() {
        override fun before() {
            System.setProperty("bet10.base_url", backend.start() + "admin/app_2/")
            beforeLaunch()
        }

        override fun after() {
            restarted.forEach { it.close() }
            backend.shutdown()
        }
    }

    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntilAtLeastOneExists(hasText(text, substring), 10_000)

    fun type(label: String, value: String) {
        waitFor(label)
        compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(value)
    }

    fun click(text: String) {
        waitFor(text)
        compose.onNode(hasClickAction() and hasText(text)).performClick()
    }

    /** Adds a user to the back end and logs in through the login screen. Returns the uid. */
    fun logIn(name: String = "Asha", mobile: String = "9876543210", balance: Double = 500.0): String {
        val uid = backend.addUser(name, mobile, "secret1", balance)
        type("Mobile", mobile)
        type("Password", "secret1")
        click("LOGIN")
        waitFor("Coins: $balance")
        return uid
    }
}
