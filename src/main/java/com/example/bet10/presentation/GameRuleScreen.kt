package com.example.bet10.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.bet10.presentation.viewmodel.GameRewardsViewModel
import com.example.bet10.ui.theme.betOrange
import com.example.bet10.util.NetworkResponse

/**
 * The payout rate of each game type.
 */
@Composable
fun GameRuleScreen() {
    val context = LocalContext.current
    val gameRewardsViewModel = hiltViewModel<GameRewardsViewModel>()
    val rewardsState by gameRewardsViewModel.gameRewards.collectAsStateWithLifecycle()

    LaunchedEffect(Unit) { gameRewardsViewModel.fetchGameRewards(context = context) }

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(
            "Game Rates",
            style = MaterialTheme.typography.h6,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(bottom = 12.dp)
        )
        when (val state = rewardsState) {
            is NetworkResponse.EmptyState -> {}
            is NetworkResponse.Loading -> CircularProgressIndicator(
                modifier = Modifier.size(25.dp).align(Alignment.CenterHorizontally),
                color = betOrange,
                strokeWidth = 2.dp
            )
            is NetworkResponse.Error -> Text(state.message ?: "Unknown error")
            is NetworkResponse.Success -> {
                val rewards = state.data.orEmpty()
                if (rewards.isEmpty()) {
                    Text("List is Empty")
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        items(rewards) { reward ->
                            Text(
                                "${reward.game_typ}  ${reward.rate}",
                                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
                            )
                            Divider()
                        }
                    }
                }
            }
        }
    }
}
