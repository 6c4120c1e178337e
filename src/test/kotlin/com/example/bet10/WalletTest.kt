/*
 * Drives the wallet screens through the UI and checks both the on-screen messages and the balance
 * and requests kept by the backend. Each test logs in first, and the asserts assume the user
 * starts with 500 coins: a 100 withdrawal leaves 400, and a 600 withdrawal is refused with the
 * balance unchanged. Deposits only queue a pending request and leave the balance at 500.
 */
package com.example.bet10

import android.net.ConnectivityManager
import com.example.bet10.stubs.MoneyRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WalletTest : AppTest() {
    /**
     * WITHDRAW is clicked once before the fields are filled and once after them to submit.
     */
    private fun withdraw(amount: String) {
        click("WITHDRAW")
        type("Amount", amount)
        type("Pay Method", "Paytm")
        click("WITHDRAW")
    }

    @Test
    fun withdrawalShowsMessageAndBalanceFollows() {
        val uid = logIn()
        withdraw("100")
        waitFor("Withdrawal request submitted")
        assertEquals(400.0, backend.balance(uid))
        goBack()
        waitFor("Coins: 400.0")
    }

    @Test
    fun withdrawalAboveBalanceShowsServerMessage() {
        val uid = logIn()
        withdraw("600")
        waitFor("Insufficient balance")
        assertEquals(500.0, backend.balance(uid))
    }

    @Test
    fun transactionsListWithdrawalRowAndBalance() {
        logIn()
        withdraw("100")
        waitFor("Withdrawal request submitted")
        goBack()
        fromDrawer("WALLET TRANSACTIONS")
        waitFor("Withdrawal to Paytm")
        waitFor("Out: 100.0")
        waitFor("Balance: 400.0")
    }

    @Test
    fun depositIsRecordedAsPending() {
        val uid = logIn()
        openDeposit()
        type("Amount", "200")
        type("Pay Method", "UPI")
        type("Reference", "TXN42")
        click("DEPOSIT")
        waitFor("Deposit request submitted")
        val pending = backend.pendingDeposits(uid).single()
        assertEquals(200.0, pending.amount, 0.0)
        assertEquals("TXN42", pending.ref)
        assertEquals(500.0, backend.balance(uid))
    }

    @Test
    fun failedDepositRequestShowsServerError() {
        logIn()
        openDeposit()
        type("Amount", "200")
        type("Pay Method", "UPI")
        // The deposit endpoint is made to fail only after the form is filled, so the HTTP 500 hits
        // the submit call and not the steps before it.
        backend.down = setOf("diposit_request.php")
        click("DEPOSIT")
        waitFor("Server error 500")
    }

    @Test
    fun depositOfflineShowsInternetUnavailable() {
        val uid = logIn()
        openDeposit()
        type("Amount", "200")
        type("Pay Method", "UPI")
        // Clearing the active network makes the app report no connection, and the last assert
        // checks that no deposit request reached the backend.
        shadowOf(compose.activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        click("DEPOSIT")
        waitFor("Internet Unavailable")
        assertEquals(emptyList<MoneyRequest>(), backend.pendingDeposits(uid))
    }
}
