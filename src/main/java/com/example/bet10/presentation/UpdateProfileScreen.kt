/*
 * Form for the six bank and wallet fields. It requests the current profile once and fills each
 * still-empty field from the profile when a Success with data arrives. On UPDATE it sends all six
 * values, trimmed, with userName through ProfileViewModel.updateProfile. The same ViewModel
 * exposes two flows. profileState feeds the prefill. updateProfileState enables or disables the
 * button and picks the status line under it.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.bet10.presentation.viewmodel.ProfileViewModel
import com.example.bet10.ui.theme.betOrange
import com.example.bet10.ui.theme.betRed
import com.example.bet10.util.NetworkResponse

/**
 * Edits the bank and wallet details (POST update_bankdtls.php). The fields start from the current
 * profile, since the server takes every field on each update.
 */
@Composable
fun UpdateProfileScreen(userName: String) {
    val context = LocalContext.current
    val profileViewModel = hiltViewModel<ProfileViewModel>()
    val profileState = profileViewModel.profileState.collectAsStateWithLifecycle()
    // This flow is separate from profileState, so loading the profile neither disables the button
    // nor changes the status line.
    val updateState = profileViewModel.updateProfileState.collectAsStateWithLifecycle()

    // rememberSaveable keeps typed text across activity recreation. A restored non-empty field is
    // then not overwritten by the prefill.
    var bankName by rememberSaveable { mutableStateOf("") }
    var accountNumber by rememberSaveable { mutableStateOf("") }
    var ifsc by rememberSaveable { mutableStateOf("") }
    var payTm by rememberSaveable { mutableStateOf("") }
    var phonePe by rememberSaveable { mutableStateOf("") }
    var gPay by rememberSaveable { mutableStateOf("") }

    // Keyed on Unit, so it runs once per entry into composition. userName is passed as the user
    // argument of viewProfile.
    LaunchedEffect(Unit) { profileViewModel.viewProfile(context, userName) }

    // Prefills only fields still empty, so nothing the user already typed is overwritten.
    LaunchedEffect(profileState.value) {
        val state = profileState.value
        // Loading, Error and EmptyState leave the fields as they are.
        if (state !is NetworkResponse.Success) return@LaunchedEffect
        val profile = state.data ?: return@LaunchedEffect
        // Each field is checked on its own. Suppose the user typed "XYZ" as the bank and cleared
        // IFSC, and a new Success then arrives. The bank stays "XYZ", and IFSC is refilled from
        // the profile.
        if (bankName.isEmpty()) bankName = profile.bank.orEmpty()
        if (accountNumber.isEmpty()) accountNumber = profile.acno.orEmpty()
        if (ifsc.isEmpty()) ifsc = profile.ifsc.orEmpty()
        if (payTm.isEmpty()) payTm = profile.paytm.orEmpty()
        if (phonePe.isEmpty()) phonePe = profile.phpay.orEmpty()
        if (gPay.isEmpty()) gPay = profile.gpay.orEmpty()
    }

    // verticalScroll comes before padding, so the 20dp margin is inside the scrolling content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "UPDATE PROFILE", style = MaterialTheme.typography.h6, color = betRed)
        Spacer(modifier = Modifier.height(12.dp))

        // Each LabelledField writes straight back into its saved state variable through
        // onValueChange.
        LabelledField(label = "Bank Name", value = bankName, onValueChange = { bankName = it })
        LabelledField(
            label = "Account Number",
            value = accountNumber,
            onValueChange = { accountNumber = it },
            keyboardType = KeyboardType.Number
        )
        LabelledField(label = "IFSC", value = ifsc, onValueChange = { ifsc = it })
        LabelledField(label = "Paytm", value = payTm, onValueChange = { payTm = it }, keyboardType = KeyboardType.Phone)
        LabelledField(label = "PhonePe", value = phonePe, onValueChange = { phonePe = it }, keyboardType = KeyboardType.Phone)
        LabelledField(label = "GPay", value = gPay, onValueChange = { gPay = it }, keyboardType = KeyboardType.Phone)

        Spacer(modifier = Modifier.height(16.dp))
        // Every field is sent on each tap, trimmed. A field left empty is sent as an empty string.
        Button(
            onClick = {
                profileViewModel.updateProfile(
                    context, userName,
                    bankName.trim(), accountNumber.trim(), ifsc.trim(),
                    payTm.trim(), phonePe.trim(), gPay.trim()
                )
            },
            enabled = updateState.value !is NetworkResponse.Loading,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(backgroundColor = betRed, contentColor = Color.White)
        ) {
            Text("UPDATE")
        }

        Spacer(modifier = Modifier.height(16.dp))
        // Status under the button. Success shows the server message, or "Profile updated" when the
        // message is null. Error shows its message in red.
        when (val state = updateState.value) {
            is NetworkResponse.EmptyState -> {}
            is NetworkResponse.Loading -> CircularProgressIndicator(
                modifier = Modifier.size(25.dp),
                color = betOrange,
                strokeWidth = 2.dp
            )
            is NetworkResponse.Success -> Text(text = state.message ?: "Profile updated")
            is NetworkResponse.Error -> Text(text = state.message ?: "Unknown error", color = betRed)
        }
    }
}
