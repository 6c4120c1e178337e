/*
 * Lists the day's sessions of one game. The sessions are requested from GameDetailsViewModel once
 * on entry and rendered through ResponseList, with "No sessions" as the empty text. Each session
 * is drawn as a gradient row with its times and an OPEN or CLOSED badge. Tapping any row, open or
 * closed, pushes the bid route with the session's id and status, so the closed check takes place
 * on BidScreen.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.example.bet10.domain.model.game_details.GameDetails
import com.example.bet10.navigation.NavScreens
import com.example.bet10.presentation.viewmodel.GameDetailsViewModel
import com.example.bet10.ui.theme.betRed
import com.example.bet10.ui.theme.listOne
import com.example.bet10.ui.theme.listTwo

/**
 * The day's sessions of one game. Every row opens the bid screen; a closed session shows
 * "Bidding closed" there.
 */
@Composable
fun GameDetailsScreen(
    navController: NavHostController,
    userName: String,
    gameId: String,
    gameName: String
) {
    val context = LocalContext.current
    val gameDetailsViewModel = hiltViewModel<GameDetailsViewModel>()
    val gameDetails by gameDetailsViewModel.gameDetails.collectAsStateWithLifecycle()

    // The Unit key makes this fetch run once per entry into composition. BidScreen fetches the
    // same list again, because hiltViewModel scopes each ViewModel to its own back-stack entry.
    LaunchedEffect(Unit) {
        gameDetailsViewModel.getGameDetails(context = context, userName = userName, gameId = gameId)
    }

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(
            gameName,
            style = MaterialTheme.typography.h6,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(bottom = 12.dp)
        )
        ResponseList(gameDetails, gameDetails.data, "No sessions") { session ->
            GameSessionRow(session) {
                // daygmid is an Int and is turned into text for the route, and BidScreen compares
                // it back as text.
                navController.navigate(
                    NavScreens.BidScreen.setupBidDetails(userName, gameId, session.daygmid.toString(), session.status)
                )
            }
        }
    }
}

@Composable
private fun GameSessionRow(session: GameDetails, onClick: () -> Unit) {
    // The order of modifiers matters. clip comes before background so the gradient gets the
    // rounded corner, and before clickable so the ripple is clipped as well. The inner padding
    // comes last, so the tap area also covers the padded space.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .clip(RoundedCornerShape(bottomEnd = 12.dp))
            .background(Brush.horizontalGradient(colors = listOf(listOne, listTwo)))
            .clickable(onClick = onClick)
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Text(session.game_nm, fontWeight = FontWeight.Bold)
            Text("Open: ${session.open_time}")
            Text("Close: ${session.close_time}")
        }
        // Open sessions use a fixed green colour and closed ones use betRed.
        Text(
            if (session.status) "OPEN" else "CLOSED",
            fontWeight = FontWeight.Bold,
            color = if (session.status) Color(0xFF2E7D32) else betRed
        )
    }
}
