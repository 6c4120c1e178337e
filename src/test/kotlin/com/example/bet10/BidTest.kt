package com.example.bet10

import org.junit.Assert.assertEquals
import org.junit.Test

/** Home -> game (the list scrolled to it) -> its open session's bid screen. */
fun AppTest.openSession(game: String) {
    scrollHomeTo(game)
    click(game)
    click("OPEN")
}

/** Fills one digit and amount in the form of [tab] (after its rule shows) and places the bid. */
fun AppTest.placeBid(tab: String, rule: String, digit: String, amount: String) {
    click(tab)
    waitFor(rule, substring = true)
    type("Digit", digit)
    type("Amount", amount)
    click("ADD")
    click("PLACE BID")
}

class BidTest : AppTest() {
    @Test
    fun oneBidInEachFormIsPlacedAndTheNewBalanceShown() {
        val uid = logIn(balance = 500.0)
        openSession("Day Game")
        placeBid("SINGLE", "Single: pick one digit", "5", "10")
        waitFor("Bid placed successfully")
        placeBid("PATTI", "Patti: pick three digits", "123", "20")
        waitFor("Bid placed successfully")
        placeBid("JODI", "Jodi: pick two digits", "68", "30")
        waitFor("Bid placed successfully")
        placeBid("CP", "CP: pick three digits", "456", "40")
        waitFor("Bid placed successfully")
        assertEquals(400.0, backend.balance(uid)!!, 0.0)
        goBack()
        goBack()
        waitFor("Coins: 400.0")
    }

    @Test
    fun totalAboveTheBalanceShowsTheServerMessageAndDeductsNothing() {
        val uid = logIn(balance = 50.0)
        openSession("Day Game")
        placeBid("SINGLE", "Single: pick one digit", "5", "60")
        waitFor("Insufficient balance")
        assertEquals(50.0, backend.balance(uid)!!, 0.0)
    }
}
