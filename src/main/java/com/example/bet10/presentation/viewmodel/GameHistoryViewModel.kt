/*
 * Loads a user's game history for one game type into a read-only state flow. gameHistory keeps the
 * Job that request returns and cancels it before it starts the next request, so only the latest
 * call can still write the state.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.bet10.domain.model.game_history.GameHistoryResponse
import com.example.bet10.domain.use_case.GameHistoryUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.answer
import com.example.bet10.util.request
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class GameHistoryViewModel @Inject constructor(
    private val gameHistoryUseCase: GameHistoryUseCase
) : ViewModel() {

    private val _gameHistoryState =
        MutableStateFlow<NetworkResponse<GameHistoryResponse>>(NetworkResponse.EmptyState())
    val gameHistoryState: StateFlow<NetworkResponse<GameHistoryResponse>> =
        _gameHistoryState.asStateFlow()

    // A newer request (another tab) cancels the older one, so a late answer cannot overwrite it.
    private var historyJob: Job? = null

    fun gameHistory(context: Context, userId: String, gameType: String) {
        historyJob?.cancel()
        // When there is no network, request returns null, so historyJob is null and the next call
        // has nothing to cancel. On success the whole response body is kept, not a single list.
        historyJob = request(context, _gameHistoryState, { gameHistoryUseCase(userId, gameType) }) {
            answer(it.error, it.message, it)
        }
    }
}
