/*
 * Shows the phone and WhatsApp numbers loaded through AppLinkAndContactViewModel. The request
 * starts once when the screen enters composition. The resulting NetworkResponse state chooses what
 * is drawn: nothing, a spinner, an error text or the two numbers.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.bet10.presentation.viewmodel.AppLinkAndContactViewModel
import com.example.bet10.ui.theme.betOrange
import com.example.bet10.ui.theme.betRed
import com.example.bet10.util.NetworkResponse

/**
 * The Contact tab (and the contact route): phone and WhatsApp numbers from app_link.php.
 */
@Composable
fun ContactScreen() {
    val context = LocalContext.current
    val contactViewModel = hiltViewModel<AppLinkAndContactViewModel>()
    // Collected with the lifecycle, so updates pause while the screen is below STARTED and resume
    // afterwards.
    val contactState = contactViewModel.appLinkAndContactState.collectAsStateWithLifecycle()

    // The Unit key makes the fetch run once each time the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { contactViewModel.getAppLinkAndContactInfo(context) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // EmptyState, before the request starts, draws nothing. Loading and Error replace the
        // whole content.
        when (val state = contactState.value) {
            is NetworkResponse.EmptyState -> {}
            is NetworkResponse.Loading -> CircularProgressIndicator(color = betOrange)
            is NetworkResponse.Error -> Text(text = state.message ?: "Unknown error", color = betRed)
            is NetworkResponse.Success -> {
                // orEmpty shows the label with a blank value when the data or the field is null.
                Text(
                    text = "Contact: ${state.data?.contact.orEmpty()}",
                    style = MaterialTheme.typography.h6
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = "WhatsApp: ${state.data?.wp_contact.orEmpty()}",
                    style = MaterialTheme.typography.h6
                )
            }
        }
    }
}
