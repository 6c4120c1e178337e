/*
 * Tests the result screen. Opening a game's results shows them by type with their dates, and with
 * no active network the Result tab shows the offline message.
 */
package com.example.bet10

import android.net.ConnectivityManager
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ResultTest : AppTest() {
    @Test
    fun arrowOpensTheGamesResultsBySinglePattiAndJodi() {
        logIn()
        click("Result")
        waitFor("Night Game")
        // The arrows share one parent with the game names; the first is Morning Game's.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Morning Game")))[0].performClick()
        waitFor("2024-05-02  123-6")
        waitFor("2024-05-01  459-8")
        click("Jodi")
        waitFor("2024-05-02  68")
        waitFor("2024-05-01  82")
    }

    @Test
    fun offlineResultTabShowsNetworkUnavailable() {
        logIn()
        // Clearing the active network makes isConnectedToNetwork return false, so request sets
        // Error without sending anything.
        shadowOf(compose.activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        click("Result")
        waitFor("Internet unavailable")
    }
}
