/*
 * Backs the result screen with two separate states: the list of all games, and the results of one
 * game for one type. Both go through the shared request helper. Only the result request is tracked
 * and cancelled when it is repeated; each game-list call runs until it ends.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.bet10.domain.model.game_list.Games
import com.example.bet10.domain.model.game_result.GameResult
import com.example.bet10.domain.use_case.GameResultUseCase
import com.example.bet10.domain.use_case.ListAllGamesUseCase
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
class GameResultViewModel @Inject constructor(
    private val gameResultUseCase: GameResultUseCase,
    private val listAllGamesUseCase: ListAllGamesUseCase
) : ViewModel() {

    /** ResultScreen switches to its offline view on Error("Internet unavailable"). */
    private val _gameListResponse =
        MutableStateFlow<NetworkResponse<List<Games>>>(NetworkResponse.EmptyState())
    val gameListResponse: StateFlow<NetworkResponse<List<Games>>> = _gameListResponse.asStateFlow()

    private val _gameResultState =
        MutableStateFlow<NetworkResponse<List<GameResult>>>(NetworkResponse.EmptyState())
    val gameResultState: StateFlow<NetworkResponse<List<GameResult>>> = _gameResultState.asStateFlow()

    // The running result request; a new tab cancels it so an older answer cannot overwrite a newer one.
    private var gameResultJob: Job? = null

    /**
     * Each call starts a new list load. With no network, the list state becomes Error at once and
     * no request is sent.
     */
    fun getGameList(context: Context) {
        request(context, _gameListResponse, { listAllGamesUseCase() }) {
            answer(it.error, it.message, it.data.orEmpty())
        }
    }

    fun gameResult(context: Context, gameId: String, gameType: String) {
        gameResultJob?.cancel()
        // The previous job is cancelled before the new one is stored, so only the newest job's
        // collector still writes gameResultState. A body with a missing data list becomes an empty
        // Success.
        gameResultJob = request(context, _gameResultState, { gameResultUseCase(gameId, gameType) }) {
            answer(it.error, it.message, it.data.orEmpty())
        }
    }
}
