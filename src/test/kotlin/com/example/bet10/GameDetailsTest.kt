/*
 * Opens a game's session list and checks that a closed session refuses bidding while an open one
 * leads to the bid screen.
 */
package com.example.bet10

import org.junit.Test

class GameDetailsTest : AppTest() {
    @Test
    fun gameListsItsSessionsAndAnOpenOneLeadsToBidding() {
        logIn()
        click("Morning Game")
        waitFor("Open: 10:00 AM")
        waitFor("Close: 10:30 AM")
        waitFor("Close: 11:00 AM")
        click("CLOSED")
        waitFor("Bidding closed")
        goBack()
        click("OPEN")
        waitFor("Open: 10:30 AM  Close: 11:00 AM")
        waitFor("PLACE BID")
    }
}
