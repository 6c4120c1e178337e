/*
 * Shows a branded splash screen while deciding where to go next. It first asks
 * AppVersionCheckViewModel for the published version and compares it with the installed version
 * code. If the published version is newer, the encoded app link goes to navigateToWebView.
 * Otherwise it reads the stored user info through AuthViewModel and calls onSuccess or onFailure.
 * Two LaunchedEffects set this order: one starts the request, and the other reacts to each state
 * the request emits.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.bet10.R
import com.example.bet10.presentation.viewmodel.AppVersionCheckViewModel
import com.example.bet10.presentation.viewmodel.AuthViewModel
import com.example.bet10.ui.theme.betRed
import com.example.bet10.ui.theme.whiteVariant
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.debugLog
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

@Composable
fun LandingScreen(
    modifier: Modifier = Modifier,
    navigateToWebView: (String) -> Unit,
    onSuccess: (userId:String, authToken:String) -> Unit,
    onFailure: () -> Unit
) {
    val authViewModel = hiltViewModel<AuthViewModel>()
    // Calls onSuccess only when both the user id and the token are non-empty. A null or empty
    // value in either one leads to onFailure.
    val check = {
        authViewModel.readUserInfo { userId, authToken ->
            if (userId.isNullOrEmpty() || authToken.isNullOrEmpty()) {
                onFailure()
            } else {
                onSuccess(userId, authToken)
            }
        }
    }
    // The effect below keeps running across recompositions, so it reads the lambda through this
    // state to call the one built in the latest composition.
    val currentCheck by rememberUpdatedState(check)
    val context = LocalContext.current
    val vm = hiltViewModel<AppVersionCheckViewModel>()
    val appCheck = vm.checkAppVersion.collectAsStateWithLifecycle()
    // This lookup runs on every recomposition. Its longVersionCode is the value the reported
    // version is compared against.
    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    debugLog("VERSION_CODE", packageInfo.longVersionCode.toString())
    // Keyed on Unit, so the version request starts once per entry into composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        vm.checkAppVersion(context = context)
    }
    // Restarts whenever a new NetworkResponse is emitted. EmptyState, Loading and Error trigger no
    // navigation, so the screen stays shown in those states.
    LaunchedEffect(appCheck.value) {
        when(appCheck.value){
            is NetworkResponse.EmptyState -> {}
            is NetworkResponse.Error ->  { debugLog("APP_CHECK", "error") }
            is NetworkResponse.Loading ->  {}
            is NetworkResponse.Success -> {
                debugLog("APP_CHECK", "call")
                // A reported version above the installed one opens the app link instead of the user check
                if (appCheck.value.data?.varsion!! > packageInfo.longVersionCode) {
                    val link = appCheck.value.data?.app_link ?: ""
                    val encoded = URLEncoder.encode(
                        link, StandardCharsets.UTF_8.toString()
                    )
                    navigateToWebView(encoded)
                } else {
                    currentCheck()
                }
            }
        }
    }
    // Draws a vertical gradient from betRed at the top to whiteVariant at the bottom, with the
    // logo column centred.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(betRed, whiteVariant))),
        contentAlignment = Alignment.Center
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Image(painter = painterResource(R.drawable.list_logo), contentDescription = null, modifier = Modifier.size(100.dp))
            Text(
                text = "BET 10",
                modifier = Modifier.padding(start = 16.dp, top = 6.dp),
                color = whiteVariant,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
        }

    }
}

@Preview(showBackground = true)
@Composable
fun LandingScreenPrev() {
    // Passes no-op callbacks, so the preview only renders the layout.
    LandingScreen(
        navigateToWebView = {},
        onFailure = {},
        onSuccess = { userId, authToken -> }
    )
}
