/*
 * Builds the Home tab from a single dashboard request. On entry the screen asks DashboardViewModel
 * for the dashboard. A second effect turns each new NetworkResponse into local states for loading,
 * error, games and notices, and pushes any wallet balance to AuthViewModel and to the caller. A
 * LazyColumn then lays out the banner, a pinned button header, an optional error with a retry
 * button, the notices and one row per game. The Banner, GameItem, NoticePanel, LoadingHeader and
 * Heading composables are the plain visual pieces.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.bet10.R
import com.example.bet10.domain.model.dashboard.GameData
import com.example.bet10.domain.model.dashboard.Notice
import com.example.bet10.presentation.viewmodel.AuthViewModel
import com.example.bet10.presentation.viewmodel.DashboardViewModel
import com.example.bet10.ui.theme.betOrange
import com.example.bet10.ui.theme.betRed
import com.example.bet10.ui.theme.listOne
import com.example.bet10.ui.theme.listTwo
import com.example.bet10.ui.theme.whiteVariant
import com.example.bet10.util.NetworkResponse

/**
 * The Home tab: banner, deposit/withdraw/help buttons, notices and today's games from
 * app_dashbord.php. userName is the user id sent as uid.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomeScreen(
    userName: String,
    navigateToGameDetails: (String, String) -> Unit,
    balance: (Double) -> Unit,
    refreshAction: () -> Unit,
    createDepositAction: () -> Unit,
    createWithdrawAction: () -> Unit
) {
    // The context is passed into every dashboard request, including the retry.
    val context = LocalContext.current
    val dashboardViewModel = hiltViewModel<DashboardViewModel>()
    val authViewModel = hiltViewModel<AuthViewModel>()
    // Same owner and key as in MainScreen, so this is the instance that drives the tabs.
    val mainViewModel: MainViewModel = viewModel()

    // Held as State rather than by delegate, so the effect below keys on dashboardState.value.
    val dashboardState = dashboardViewModel.dashboardFlow.collectAsStateWithLifecycle()

    // Starts true so placeholders show before the first response; EmptyState leaves it unchanged,
    // so it stays true until a Loading, Success or Error arrives.
    val loading = remember { mutableStateOf(true) }
    // Null until the first Success; a null list yields zero game rows rather than an error.
    val gameList = remember { mutableStateOf<List<GameData>?>(null) }
    val noticeList = remember { mutableStateOf<List<Notice>?>(null) }
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // Keyed on Unit: one request each time HomeScreen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        dashboardViewModel.getDashBoard(context, userName)
    }

    // Restarts for each new state value the flow emits, so every transition is applied exactly
    // once to the local states.
    LaunchedEffect(dashboardState.value) {
        when (val state = dashboardState.value) {
            is NetworkResponse.EmptyState -> {}
            is NetworkResponse.Loading -> {
                loading.value = true
                // Clears any previous error so a retry in progress hides the old message.
                errorMessage = null
            }
            is NetworkResponse.Success -> {
                loading.value = false
                errorMessage = null
                // A Success with null data sets both lists to null, emptying the notices and
                // games.
                gameList.value = state.data?.gameData
                noticeList.value = state.data?.notice
                // The balance is pushed only when walet_bal is present; otherwise the last balance
                // shown stays as it was.
                state.data?.walet_bal?.let {
                    // The store is updated before the caller's callback, so both hold the same
                    // value.
                    authViewModel.updateWalletBalance(it)
                    balance(it)
                }
            }
            is NetworkResponse.Error -> {
                loading.value = false
                // Error leaves gameList and noticeList untouched, so data from an earlier Success
                // stays visible beneath the message.
                errorMessage = state.message ?: "Unknown error"
            }
        }
    }

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Banner first, so it scrolls away while the header below stays pinned.
        item { BannerItem(loading)(this) }
        // stickyHeader keeps the deposit, withdraw and help buttons at the top while the list
        // scrolls.
        stickyHeader {
            StickyHeaderItem(
                navigateToDepositAmount = createDepositAction,
                navigateToWithdrawAmount = createWithdrawAction,
                navigateToHelpLine = { mainViewModel.setScreen(Screens.Contact) },
                loading = loading
            )(this)
        }
        // The error row exists only while errorMessage is non-null, so success or loading removes
        // it.
        errorMessage?.let { message ->
            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = message, color = betRed)
                    Spacer(modifier = Modifier.height(8.dp))
                    // Retry requests the dashboard again and also calls refreshAction; the
                    // resulting Loading state clears the message.
                    Button(onClick = {
                        dashboardViewModel.getDashBoard(context, userName)
                        refreshAction()
                    }) {
                        Text("RETRY")
                    }
                }
            }
        }
        item { NoticeItem(noticeList)(this) }
        // The item count comes from the current list size, and each item is given the state and
        // its position rather than a copied element.
        items(gameList.value?.size ?: 0) { pos ->
            GameListItem(navigateToGameDetails, gameList)(this, pos)
        }
    }
}

/**
 * A plain read of the state; a read made during composition still subscribes the composing scope
 * to later changes.
 */
internal fun loadingValue(loading: MutableState<Boolean>): Boolean = loading.value

internal fun gameListValue(gameList: MutableState<List<GameData>?>): List<GameData>? = gameList.value

internal fun noticeListValue(noticeList: MutableState<List<Notice>?>): List<Notice>? = noticeList.value

/**
 * Banner and BannerLoading share padding, corner radius and the 140dp height, so swapping one for
 * the other does not shift the list.
 */
@Composable
fun Banner() {
    // Padding comes before clip, so it acts as an outer margin and the gradient is drawn only
    // inside the rounded shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Brush.horizontalGradient(listOf(betRed, betOrange)))
            .height(140.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.drawable.list_logo),
                contentDescription = "logo",
                modifier = Modifier.size(90.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = "BET 10",
                color = Color.White,
                style = MaterialTheme.typography.h4,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun BannerLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color.LightGray)
            .height(140.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = betOrange)
    }
}

/**
 * One game row showing its name and its open and close times.
 */
@Composable
fun GameItem(data: GameData, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Brush.horizontalGradient(listOf(listOne, listTwo)))
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = data.game_nm,
            style = MaterialTheme.typography.h6,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = "${data.open_time} - ${data.close_time}",
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * A full-width notice line, drawn in red on whiteVariant.
 */
@Composable
fun NoticePanel(notice: String) {
    Text(
        text = notice,
        modifier = Modifier
            .fillMaxWidth()
            .background(whiteVariant)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        color = betRed,
        style = MaterialTheme.typography.body1
    )
}

/**
 * A small 25dp spinner on a white, full-width strip, used where a header would otherwise appear.
 */
@Composable
fun LoadingHeader() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(12.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(25.dp),
            color = betOrange,
            strokeWidth = 2.dp
        )
    }
}

@Composable
fun Heading(
    onDepositAmount: () -> Unit,
    onWithdrawAmount: () -> Unit,
    onHelpLine: () -> Unit
) {
    // Opaque background: the header stays on top of the list while it scrolls.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // One color set shared by all three buttons, and weight(1f) on each gives them equal
        // thirds of the row.
        val colors = ButtonDefaults.buttonColors(backgroundColor = betRed, contentColor = Color.White)
        Button(onClick = onDepositAmount, modifier = Modifier.weight(1f), colors = colors) {
            Text("DEPOSIT")
        }
        Button(onClick = onWithdrawAmount, modifier = Modifier.weight(1f), colors = colors) {
            Text("WITHDRAW")
        }
        Button(onClick = onHelpLine, modifier = Modifier.weight(1f), colors = colors) {
            Text("HELP LINE")
        }
    }
}
