/*
 * Two-step deposit form. The first step shows the number to pay, takes amount, pay method and
 * reference, and sends them through DepositViewModel. When the ViewModel's state turns Success, an
 * effect moves its screenState to the success step, which shows the reply and pops back. The step
 * lives in the ViewModel and so survives configuration changes, while the typed fields use plain
 * remember and do not.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.example.bet10.presentation.viewmodel.DepositViewModel
import com.example.bet10.ui.theme.betOrange
import com.example.bet10.util.NetworkResponse

@Composable
fun DepositAmountScreen(
    navController: NavHostController,
    userId: String,
    depositNumber: String
) {
    val context = LocalContext.current
    val viewModel = hiltViewModel<DepositViewModel>()
    val state by viewModel.depositState.collectAsStateWithLifecycle()
    // The three fields are held only by remember, so a rotation clears them even though the
    // current step is kept.
    var amount by remember { mutableStateOf("") }
    var payMethod by remember { mutableStateOf("") }
    var ref by remember { mutableStateOf("") }

    // A successful request switches to the success step, which shows the server's message.
    LaunchedEffect(state) {
        // Only this forward switch exists here. Nothing on this screen sets the step back to
        // Deposit.
        if (state is NetworkResponse.Success) viewModel.setScreen(DepositScreen.Success)
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        when (viewModel.screenState) {
            DepositScreen.Deposit -> {
                Text(
                    "Pay to: $depositNumber",
                    style = MaterialTheme.typography.h6,
                    fontWeight = FontWeight.Bold
                )
                // The amount is not filtered on this screen. The number keyboard is only a hint,
                // and trimming at send time is the only change made to the text.
                LabelledField("Amount", amount, { amount = it }, KeyboardType.Number)
                LabelledField("Pay Method", payMethod, { payMethod = it })
                LabelledField("Reference", ref, { ref = it })
                // The values are trimmed before sending. The button is disabled while Loading, so
                // a second tap cannot start a second request.
                Button(
                    onClick = {
                        viewModel.deposit(
                            context = context,
                            userId = userId,
                            amount = amount.trim(),
                            payMethod = payMethod.trim(),
                            ref = ref.trim()
                        )
                    },
                    enabled = state !is NetworkResponse.Loading,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("DEPOSIT")
                }
                // Errors stay on the deposit step, so the user can correct the fields and send
                // again.
                when (val current = state) {
                    is NetworkResponse.Loading -> CircularProgressIndicator(color = betOrange)
                    is NetworkResponse.Error -> Text(current.message ?: "Unknown error")
                    else -> {}
                }
            }

            DepositScreen.Success -> {
                // Shows the reply's data, or a fixed message when the data is null.
                Text(
                    state.data ?: "Deposit request sent",
                    style = MaterialTheme.typography.h6
                )
                // popBackStack returns to whichever screen pushed the deposit route.
                Button(
                    onClick = { navController.popBackStack() },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("DONE")
                }
            }
        }
    }
}
