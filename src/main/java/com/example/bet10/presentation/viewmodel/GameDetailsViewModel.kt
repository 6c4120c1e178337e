/*
 * Loads the sessions of one game for a user through the shared request helper. The screen sees
 * EmptyState, then Loading, then Success or Error, in a flow that only this class writes.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.bet10.domain.model.game_details.GameDetails
import com.example.bet10.domain.use_case.GetGameDetailsUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.answer
import com.example.bet10.util.request
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class GameDetailsViewModel @Inject constructor(
    private val getGameDetailsUseCase: GetGameDetailsUseCase
) : ViewModel() {

    /**
     * The day's sessions of one game; a missing data list is reported as an empty one.
     */
    private val _gameDetails =
        MutableStateFlow<NetworkResponse<List<GameDetails>>>(NetworkResponse.EmptyState())
    val gameDetails: StateFlow<NetworkResponse<List<GameDetails>>> = _gameDetails.asStateFlow()

    /**
     * Each call starts a new request and does not cancel earlier ones, so when two requests are in
     * flight, the one that answers last sets the state. With no network, the state becomes Error
     * and nothing is sent.
     */
    fun getGameDetails(context: Context, userName: String, gameId: String) {
        request(context, _gameDetails, { getGameDetailsUseCase(userName, gameId) }) {
            answer(it.error, it.message, it.data.orEmpty())
        }
    }
}
