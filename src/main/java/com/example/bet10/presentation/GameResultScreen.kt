/*
 * Shows one game's results for the selected result type and a plain no-connection message. The
 * selected tab is the only input that changes: each change re-keys a LaunchedEffect that asks
 * GameResultViewModel for that type, and the view model's state flow is collected and rendered row
 * by row through ResponseList. The tab is kept with rememberSaveable, so after recreation the
 * effect runs again for the same tab rather than falling back to SinglePatti.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.bet10.presentation.viewmodel.GameResultViewModel

/**
 * Results of one game, one tab per result type (gtyp = tab ordinal + 1).
 */
@Composable
fun GameResultScreen(gameId: String) {
    val context = LocalContext.current
    val gameResultViewModel = hiltViewModel<GameResultViewModel>()
    // collectAsStateWithLifecycle stops collecting while the screen is below STARTED, so rows only
    // refresh while the screen is visible.
    val resultState by gameResultViewModel.gameResultState.collectAsStateWithLifecycle()
    var selectedTab by rememberSaveable { mutableStateOf(GameResultTabs.SinglePatti) }

    // Keyed on selectedTab, so it runs once on first composition and is cancelled and relaunched
    // on every tab change; for example, the tab with ordinal 2 sends gameType "3".
    LaunchedEffect(selectedTab) {
        gameResultViewModel.gameResult(
            context = context,
            gameId = gameId,
            gameType = (selectedTab.ordinal + 1).toString()
        )
    }

    Column(modifier = Modifier.fillMaxSize()) {
        EnumTabRow(GameResultTabs.entries, selectedTab, { selectedTab = it })
        Box(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            // The whole state and its data go to ResponseList separately, and "No results" is the
            // text it is given for the empty case.
            ResponseList(resultState, resultState.data, "No results") { result ->
                Text(
                    "${result.date}  ${result.result}",
                    style = MaterialTheme.typography.body1,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
                )
                // Each row ends with a divider, so the last row has one too.
                Divider()
            }
        }
    }
}

/**
 * Shown by ResultScreen instead of the game list when there is no connection.
 */
@Composable
fun NetworkUnavailable(userId: String) {
    // Fills the available space and centres the text both ways.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text("Internet unavailable", style = MaterialTheme.typography.h6)
    }
}
