package com.example.bet10.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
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
import com.example.bet10.ui.theme.betOrange
import com.example.bet10.ui.theme.listOne
import com.example.bet10.ui.theme.listTwo
import com.example.bet10.util.NetworkResponse

@Composable
fun WalletTransactionsScreen(userId: String) {
    val context = LocalContext.current
    val viewModel = hiltViewModel<WalletTransactionViewModel>()
    val state by viewModel.walletTransactionState.collectAsStateWithLifecycle()

    // Fetched once when the screen enters composition.
    LaunchedEffect(Unit) { viewModel.fetchWalletTransactions(context = context, userId = userId) }

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        when (val current = state) {
            is NetworkResponse.EmptyState -> {}
            is NetworkResponse.Loading -> CircularProgressIndicator(color = betOrange)
            is NetworkResponse.Error -> Text(current.message ?: "Unknown error")
            is NetworkResponse.Success -> {
                val response = current.data
                Text(
                    "Balance: ${response?.walet_bal ?: 0.0}",
                    style = MaterialTheme.typography.h6,
                    fontWeight = FontWeight.Bold
                )
                val transactions = response?.walletTransactions.orEmpty()
                if (transactions.isEmpty()) {
                    Text("No transactions", modifier = Modifier.padding(top = 8.dp))
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        items(transactions) { TransactionRow(it) }
                    }
                }
            }
        }
    }
}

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
