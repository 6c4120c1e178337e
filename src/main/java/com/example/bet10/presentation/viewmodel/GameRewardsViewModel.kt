/*
 * Fetches the game rewards list on each call and shows it as a read-only state flow. Through the
 * shared request helper, the flow goes from EmptyState to Loading, then to Success or Error.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.bet10.domain.model.game_rewards.GameRewards
import com.example.bet10.domain.use_case.FetchGameRewardsUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.answer
import com.example.bet10.util.request
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class GameRewardsViewModel @Inject constructor(
    private val fetchGameRewardsUseCase: FetchGameRewardsUseCase
) : ViewModel() {

    private val _gameRewards =
        MutableStateFlow<NetworkResponse<List<GameRewards>>>(NetworkResponse.EmptyState())
    val gameRewards: StateFlow<NetworkResponse<List<GameRewards>>> = _gameRewards.asStateFlow()

    fun fetchGameRewards(context: Context) {
        request(context, _gameRewards, { fetchGameRewardsUseCase() }) {
            // A successful body whose data is null is shown as an empty list, not as an error.
            answer(it.error, it.message, it.data.orEmpty())
        }
    }
}
