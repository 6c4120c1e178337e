/*
 * Withdrawal form with an amount field and a pay-method field. WITHDRAW calls
 * WithdrawViewModel.withdraw with both values trimmed. When withdrawState becomes a Success
 * carrying walet_bal, that balance is handed to AuthViewModel.updateWalletBalance so the stored
 * balance follows the server. Both ViewModels come from Hilt, and the status line under the button
 * mirrors withdrawState.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.bet10.presentation.viewmodel.AuthViewModel
import com.example.bet10.presentation.viewmodel.WithdrawViewModel
import com.example.bet10.ui.theme.betOrange
import com.example.bet10.util.NetworkResponse

@Composable
fun WithdrawAmountScreen(userId: String) {
    val context = LocalContext.current
    val viewModel = hiltViewModel<WithdrawViewModel>()
    val authViewModel = hiltViewModel<AuthViewModel>()
    val state by viewModel.withdrawState.collectAsStateWithLifecycle()
    // Plain remember, so typed input is lost when the activity is recreated.
    var amount by remember { mutableStateOf("") }
    var payMethod by remember { mutableStateOf("") }

    // Runs once per new state, so each successful withdrawal stores its balance exactly once.
    LaunchedEffect(state) {
        val current = state
        if (current is NetworkResponse.Success) {
            // Loading, Error, or a Success without walet_bal leave the stored balance unchanged.
            current.data?.walet_bal?.let { authViewModel.updateWalletBalance(it) }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Positional arguments are label, value, onValueChange, then keyboard type.
        LabelledField("Amount", amount, { amount = it }, KeyboardType.Number)
        LabelledField("Pay Method", payMethod, { payMethod = it })
        // Disabled while Loading, so one request is in flight at a time. The amount is sent as
        // text, without parsing here.
        Button(
            onClick = {
                viewModel.withdraw(
                    context = context,
                    userId = userId,
                    amount = amount.trim(),
                    payMethod = payMethod.trim()
                )
            },
            enabled = state !is NetworkResponse.Loading,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("WITHDRAW")
        }
        // Success shows the server message, or "Withdraw request sent" when the message is null.
        when (val current = state) {
            is NetworkResponse.EmptyState -> {}
            is NetworkResponse.Loading -> CircularProgressIndicator(color = betOrange)
            is NetworkResponse.Error -> Text(current.message ?: "Unknown error")
            is NetworkResponse.Success -> Text(current.message ?: "Withdraw request sent")
        }
    }
}
