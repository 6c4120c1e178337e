/*
 * Shows the payout rate of each game type as a titled list. GameRewardsViewModel is asked once for
 * the rewards when the screen enters composition, and its state flow is collected and handed to
 * ResponseList, which draws one game type and rate per row.
 */
package com.example.bet10.presentation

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.bet10.presentation.viewmodel.GameRewardsViewModel

/**
 * The payout rate of each game type.
 */
@Composable
fun GameRuleScreen() {
    val context = LocalContext.current
    val gameRewardsViewModel = hiltViewModel<GameRewardsViewModel>()
    val rewardsState by gameRewardsViewModel.gameRewards.collectAsStateWithLifecycle()

    // Keyed on Unit, so recomposition does not fetch again; leaving the screen and coming back
    // does.
    LaunchedEffect(Unit) { gameRewardsViewModel.fetchGameRewards(context = context) }

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(
            "Game Rates",
            style = MaterialTheme.typography.h6,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(bottom = 12.dp)
        )
        // "List is Empty" is the text passed for the empty case, and each row pairs a reward's
        // game_typ with its rate.
        ResponseList(rewardsState, rewardsState.data, "List is Empty") { reward ->
            Text(
                "${reward.game_typ}  ${reward.rate}",
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
            )
            Divider()
        }
    }
}
