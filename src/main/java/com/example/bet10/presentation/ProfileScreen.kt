/*
 * Shows the user's profile details and bank details. ProfileScreen asks ProfileViewModel for the
 * profile once, then copies every successful non-null answer into a local profileData holder.
 * Because of that holder, a later Loading keeps the last profile on screen instead of replacing it
 * with a spinner. An Error draws red text in the same Box, over the profile if one is shown.
 * DisplayInformation lays out eight label/value rows in a rounded card that scrolls.
 */
package com.example.bet10.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.bet10.domain.model.profile.ProfileResponse
import com.example.bet10.presentation.viewmodel.ProfileViewModel
import com.example.bet10.ui.theme.betOrange
import com.example.bet10.ui.theme.betRed
import com.example.bet10.ui.theme.listOne
import com.example.bet10.util.NetworkResponse

/**
 * The Profile tab: the user's details and bank details from user_profile.php.
 */
@Composable
fun ProfileScreen(userId: String) {
    val context = LocalContext.current
    val profileViewModel = hiltViewModel<ProfileViewModel>()
    val profileState = profileViewModel.profileState.collectAsStateWithLifecycle()
    // The last good profile, kept across recompositions but lost when the screen leaves
    // composition. It is never set back to null.
    val profileData = remember { mutableStateOf<ProfileResponse?>(null) }

    LaunchedEffect(Unit) { profileViewModel.viewProfile(context, userId) }

    // Keyed on the state object, so this runs again for each new state. Loading, Error and
    // EmptyState leave profileData unchanged.
    LaunchedEffect(profileState.value) {
        val state = profileState.value
        if (state is NetworkResponse.Success && state.data != null) profileData.value = state.data
    }

    Box(modifier = Modifier.fillMaxSize()) {
        when (val state = profileState.value) {
            is NetworkResponse.Loading -> if (profileData.value == null) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = betOrange)
            }
            is NetworkResponse.Error -> Text(
                text = state.message ?: "Unknown error",
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(16.dp),
                color = betRed
            )
            else -> {}
        }
        // Animates the profile in once profileData is first set. Since profileData is never
        // cleared, the profile stays visible after that.
        AnimatedVisibility(profileData.value != null) {
            // The result of ProfileInfoItem(profileData) is invoked with this, the
            // AnimatedVisibilityScope.
            ProfileInfoItem(profileData)(this)
        }
    }
}

/**
 * Gives the current content of the holder, which is null until the first Success with data.
 */
internal fun profileDataValue(profileData: MutableState<ProfileResponse?>): ProfileResponse? =
    profileData.value

/**
 * The caller's modifier goes on the outer scrolling column. A null field shows as empty text
 * because of orEmpty.
 */
@Composable
fun DisplayInformation(modifier: Modifier, profile: ProfileResponse) {
    // The order of this list is the display order of the rows.
    val rows = listOf(
        "Name" to profile.name,
        "Mobile" to profile.mob,
        "Bank" to profile.bank,
        "Account No" to profile.acno,
        "IFSC" to profile.ifsc,
        "Paytm" to profile.paytm,
        "PhonePe" to profile.phpay,
        "GPay" to profile.gpay
    )
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(listOne)
                .padding(16.dp)
        ) {
            rows.forEachIndexed { index, (label, value) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(text = label, fontWeight = FontWeight.Bold)
                    Text(text = value.orEmpty())
                }
                // Dividers go only between rows. With eight rows, lastIndex is 7, so indices 0 to
                // 6 get one each: seven dividers.
                if (index < rows.lastIndex) Divider()
            }
        }
    }
}
