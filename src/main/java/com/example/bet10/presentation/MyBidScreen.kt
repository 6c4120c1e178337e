/*
 * Lists the user's own bids filtered by game type. The selected tab re-keys a LaunchedEffect that
 * asks GameHistoryViewModel for that type, and the collected state goes to ResponseList, which
 * draws each GameHistory as a rounded card. The tab is kept with plain remember, so it returns to
 * SINGLE when the screen is recreated.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.bet10.domain.model.game_history.GameHistory
import com.example.bet10.presentation.viewmodel.GameHistoryViewModel
import com.example.bet10.ui.theme.betOrange
import com.example.bet10.ui.theme.betRed
import com.example.bet10.ui.theme.listOne

/**
 * The My Bid tab: the user's bids (user_game_history.php), one tab per game type.
 */
@Composable
fun MyBidScreen(userName: String) {
    val context = LocalContext.current
    val gameHistoryViewModel = hiltViewModel<GameHistoryViewModel>()
    // Held as State, and its value is read where the list is built, so recomposition picks up each
    // new response.
    val historyState = gameHistoryViewModel.gameHistoryState.collectAsStateWithLifecycle()
    var selectedTab by remember { mutableStateOf(AllBidingTabs.SINGLE) }

    // gtyp is the tab's ordinal + 1 ("1" SINGLE ... "4" CP).
    LaunchedEffect(selectedTab) {
        // userName is sent as the user id together with the tab's type code.
        gameHistoryViewModel.gameHistory(context, userName, (selectedTab.ordinal + 1).toString())
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // The same tab row as the result screen, given betOrange as an extra argument.
        EnumTabRow(AllBidingTabs.entries, selectedTab, { selectedTab = it }, betOrange)

        Box(modifier = Modifier.fillMaxSize()) {
            // The rows are the nested data?.data of the response, so a null outer or inner data
            // reaches ResponseList as null; "No bids yet" is the text passed for the empty case.
            ResponseList(historyState.value, historyState.value.data?.data, "No bids yet") { BidHistoryRow(it) }
        }
    }
}

/**
 * One bid as a card: game name and date on top, then digit, amount and status.
 */
@Composable
private fun BidHistoryRow(bid: GameHistory) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(listOne)
            .padding(12.dp)
    ) {
        // SpaceBetween pushes the name to the left edge and the date to the right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(text = bid.game_nm, fontWeight = FontWeight.Bold)
            Text(text = bid.date, style = MaterialTheme.typography.body2)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(text = "Digit: ${bid.digit}")
            Text(text = "Amount: ${bid.amount}")
            // The status is shown in red whatever its value.
            Text(text = bid.status, color = betRed)
        }
    }
}
