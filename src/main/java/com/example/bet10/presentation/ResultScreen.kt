/*
 * Shows a list of games loaded through GameResultViewModel and lets the user open one game's
 * result. ResultScreen starts one load, then copies each NetworkResponse the view model emits into
 * local state: a loading flag, a network-unavailable flag and the game list. That state decides
 * what the Scaffold shows: the NetworkUnavailable screen, an empty-list message, or one
 * GameItemForResult row per game. Each row's arrow button passes its game id back up, and
 * ResultScreen turns it into a navigation route.
 */
package com.example.bet10.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.example.bet10.R
import com.example.bet10.domain.model.game_list.Games
import com.example.bet10.navigation.NavScreens
import com.example.bet10.presentation.viewmodel.GameResultViewModel
import com.example.bet10.ui.theme.betOrange
import com.example.bet10.ui.theme.listOne
import com.example.bet10.ui.theme.listTwo
import com.example.bet10.util.NetworkResponse

@Composable
fun ResultScreen(
    userId: String,
    navController: NavHostController
) {
    val snackBarHostState = remember { SnackbarHostState() }
    // Holds the last error message so the snackbar can show it.
    var snackBarErrorText by remember { mutableStateOf("") }
    val snackBarActionLabel = "Dismiss"
    val context = LocalContext.current
    val gameResultViewModel = hiltViewModel<GameResultViewModel>()
    var loading by remember { mutableStateOf(false) }
    var networkUnavailable by remember { mutableStateOf(false) }
    // Null means no Success has arrived yet, which is a different case from an empty list.
    var gameList by remember { mutableStateOf<List<Games>?>(null) }

    val gameListResponse =
        gameResultViewModel.gameListResponse.collectAsStateWithLifecycle()

    // Keyed on Unit, so the fetch runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { gameResultViewModel.getGameList(context = context) }

    // Restarts each time the view model emits a different response, and cancels the previous run
    // first.
    LaunchedEffect(gameListResponse.value) {
        when (gameListResponse.value) {
            is NetworkResponse.EmptyState -> {
                // Do nothing
            }

            is NetworkResponse.Loading -> {
                // networkUnavailable is not cleared here, so a reload started from the unavailable
                // screen shows the spinner over it.
                loading = true
            }

            is NetworkResponse.Success -> {
                loading = false
                networkUnavailable = false
                gameList = gameListResponse.value.data
            }

            is NetworkResponse.Error -> {
                loading = false
                // Only this exact message text counts as offline, and every other error goes to
                // the snackbar. A null message is shown as "Unknown error".
                if (gameListResponse.value.message == "Internet unavailable") {
                    networkUnavailable = true // Show network unavailable screen
                } else {
                    networkUnavailable = false
                    snackBarErrorText =
                        gameListResponse.value.message
                            ?: "Unknown error"
                    // showSnackbar suspends until the snackbar is dismissed or its action is
                    // tapped, so this effect stays active until then.
                    snackBarHostState.showSnackbar(
                        message = snackBarErrorText,
                        actionLabel = snackBarActionLabel
                    )
                }
            }
        }
    }

    Scaffold(snackbarHost = { SnackbarHost(snackBarHostState) }) { paddingValues ->

        Box(modifier = Modifier.padding(paddingValues), contentAlignment = Alignment.TopStart) {
            // The offline screen takes priority over a list loaded earlier.
            if (networkUnavailable)
                NetworkUnavailable(userId)
            else if (gameList != null) {
                // Nothing but the spinner can appear here until gameList has been set by a
                // Success.
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // A Success that carries an empty list shows this message instead of rows.
                    if (gameList.isNullOrEmpty()) {
                        item { Text("List is Empty") }
                    } else {
                        // gameList is a delegated var, so Kotlin can't smart-cast it and needs the
                        // !!. For example, three games give indexes 0 to 2.
                        items(gameList!!.size) { index ->
                            GameItemForResult(gameData = gameList!![index]) {
                                // it is the gid that the row reports. It is turned into a string
                                // and put into the GameResult route by setupGameId.
                                navController.navigate(NavScreens.GameResult.setupGameId(it.toString()))
                            }
                        }
                    }
                }
            }
            // Declared after the list in the same Box, so the spinner is drawn on top of it,
            // centred.
            AnimatedVisibility(loading, modifier = Modifier.align(Alignment.Center)){
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(25.dp),
                    color = betOrange,
                    strokeWidth = 2.dp
                )
            }
        }
    }
}

/**
 * Draws one game as a gradient bar with its name and an arrow button, and overlays a logo on it.
 * The caller's modifier is reused on several inner children, and tapping the button calls
 * navigateToGameResult with the game's gid.
 */
@Composable
fun GameItemForResult(
    modifier: Modifier = Modifier,
    gameData: Games,
    navigateToGameResult: (Int) -> Unit
) {
    Box(
        modifier = modifier.padding(start = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weight 0.1 against the bar's weight 1 gives this white strip about 1/11 of the row's
            // width.
            Box(
                modifier = modifier
                    .weight(0.1f)
                    .background(Color.White)
            )
            // Padding comes before clip and background, so the rounded corner and the gradient sit
            // inside the 25dp side margins.
            Row(
                modifier = modifier
                    .padding(start = 25.dp, top = 6.dp, end = 25.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(bottomEnd = 12.dp))
                    .height(65.dp)
                    .background(Brush.horizontalGradient(colors = listOf(listOne, listTwo))),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    gameData.game_nm,
                    modifier = modifier.padding(start = 25.dp),
                    style = MaterialTheme.typography.h6,
                    fontWeight = FontWeight.Bold
                )
                // Only this button navigates; tapping the rest of the row does nothing.
                IconButton(
                    onClick = {
                        navigateToGameResult(gameData.gid)
                    },
                    content = {
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowRight,
                            contentDescription = "",
                            tint = Color.Black,
                            modifier = Modifier
                                .clip(RoundedCornerShape(100.dp))
                                .background(Color.White)
                                .padding(4.dp)
                        )
                    }
                )
            }
        }
        // As the last child of the Box, the 80dp logo is drawn over the start of the row.
        Image(
            painterResource(R.drawable.list_logo), "logo",
            modifier = Modifier.size(80.dp),
            alignment = AbsoluteAlignment.CenterRight
        )
    }
}

/**
 * Renders the screen with an empty userId and a fresh nav controller.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun ResultScreenPrev() {
    ResultScreen(
        userId = "",
        navController = rememberNavController()
    )
}
