/*
 * Places one Jodi bid, then checks My Bid. The first tab says there are no bids, and the Jodi tab
 * lists the digit, the amount, the game and the Pending status.
 */
package com.example.bet10

import org.junit.Test

class MyBidTest : AppTest() {
    @Test
    fun placedBidShowsUnderItsTypeAndAnEmptyTypeSaysSo() {
        logIn()
        openSession("Day Game")
        placeBid("JODI", "Jodi: pick two digits", "68", "30")
        waitFor("Bid placed successfully")
        goBack()
        goBack()
        click("My Bid")
        waitFor("No bids yet")
        click("JODI")
        waitFor("Digit: 68")
        waitFor("Amount: 30.0")
        waitFor("Day Game")
        waitFor("Pending")
    }
}
