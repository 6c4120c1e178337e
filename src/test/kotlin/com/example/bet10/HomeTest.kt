/*
 * Tests the home dashboard: notices, game times, the stored balance and the header buttons. It
 * also checks how a server error message and a failing dashboard endpoint are shown. scrollHomeTo
 * is shared with other test files.
 */
package com.example.bet10

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import java.net.URL
import org.junit.Test

/** Scrolls the Home list (once the dashboard has come) until [text] is on screen. */
fun AppTest.scrollHomeTo(text: String) {
    // Waiting for the first game makes sure the list exists before the test looks for a scroll
    // action.
    waitFor("Morning Game")
    compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))
}

class HomeTest : AppTest() {
    @Test
    fun dashboardShowsNoticesGamesAndTheStoredBalance() {
        val uid = logIn()
        waitFor("BET 10")
        waitFor("Welcome! Results are declared daily after each game closes., " +
            "Deposits are credited after the admin checks the reference number., ")
        waitFor("10:00 AM - 11:00 AM")
        scrollHomeTo("Night Game")
        waitFor("08:00 PM - 09:00 PM")
        // The balance changes on the server (an admin credits a deposit); the next dashboard stores it.
        URL(System.getProperty("bet10.base_url") + "diposit_request.php?uid=$uid&amt=100&payto=UPI").readText()
        backend.creditDeposit(uid)
        // Leaving Home and coming back loads the dashboard again, which picks up the credited
        // balance: 500 plus 100 gives 600.0.
        click("My Bid")
        click("Home")
        waitFor("Coins: 600.0")
    }

    @Test
    fun headerButtonsOpenDepositWithdrawAndHelpLine() {
        logIn()
        openDeposit()
        goBack()
        click("WITHDRAW")
        waitFor("Pay Method")
        goBack()
        click("HELP LINE")
        waitFor("Contact: 9000000001")
    }

    @Test
    fun serverErrorShowsItsMessage() {
        backend.dashboardError = "Dashboard is down"
        logIn()
        waitFor("Dashboard is down")
    }

    @Test
    fun failedDashboardRequestShowsServerError() {
        // A failing dashboard endpoint gives a 500 reply with no parsed body, which request turns
        // into "Server error 500".
        backend.down = setOf("app_dashbord.php")
        logIn()
        waitFor("Server error 500")
    }
}
