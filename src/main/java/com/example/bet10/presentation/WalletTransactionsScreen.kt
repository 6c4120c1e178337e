/*
 * Shows the wallet balance and the list of wallet transactions. The screen asks
 * WalletTransactionViewModel once for the transactions of userId. The balance heading is drawn
 * only while the collected state carries a response. ResponseList then renders the spinner, the
 * error, "No transactions", or one TransactionRow per entry of walletTransactions.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.bet10.domain.model.user_wallet.TransactionData
import com.example.bet10.presentation.viewmodel.WalletTransactionViewModel
import com.example.bet10.ui.theme.listOne
import com.example.bet10.ui.theme.listTwo

@Composable
fun WalletTransactionsScreen(userId: String) {
    val context = LocalContext.current
    val viewModel = hiltViewModel<WalletTransactionViewModel>()
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // screen.
    val state by viewModel.walletTransactionState.collectAsStateWithLifecycle()

    // Fetched once when the screen enters composition.
    LaunchedEffect(Unit) { viewModel.fetchWalletTransactions(context = context, userId = userId) }

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // The heading and the list both read this one response, so they always show the same
        // answer.
        val response = state.data
        if (response != null) {
            Text("Balance: ${response.walet_bal}", style = MaterialTheme.typography.h6, fontWeight = FontWeight.Bold)
        }
        // A null response or null walletTransactions reaches ResponseList as a null list. In the
        // Success case that shows "No transactions".
        ResponseList(state, response?.walletTransactions, "No transactions") { TransactionRow(it) }
    }
}

/**
 * A card with two rows, each spread across the width. The first row holds the date and the
 * reference. The second holds in, out and bal. A null field prints as "null".
 */
@Composable
private fun TransactionRow(transaction: TransactionData) {
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomEnd = 12.dp))
            .background(Brush.horizontalGradient(colors = listOf(listOne, listTwo)))
            .padding(8.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Templates keep a missing JSON field from crashing the row.
            Text("${transaction.date}")
            Text("${transaction.ref}")
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("In: ${transaction.pay_in}")
            Text("Out: ${transaction.pay_out}")
            Text("Bal: ${transaction.bal}", fontWeight = FontWeight.Bold)
        }
    }
}
