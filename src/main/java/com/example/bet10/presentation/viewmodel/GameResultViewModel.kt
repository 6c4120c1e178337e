package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.bet10.domain.model.game_list.Games
import com.example.bet10.domain.model.game_result.GameResult
import com.example.bet10.domain.use_case.GameResultUseCase
import com.example.bet10.domain.use_case.ListAllGamesUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.isConnectedToNetwork
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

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

    fun getGameList(context: Context) {
        if (!context.isConnectedToNetwork()) {
            _gameListResponse.value = NetworkResponse.Error("Internet unavailable")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _gameListResponse.value = NetworkResponse.Loading()
            listAllGamesUseCase.invoke()
                .catch { e ->
                    if (e is SocketTimeoutException) {
                        _gameListResponse.value = NetworkResponse.Error("Server unreachable")
                    } else {
                        _gameListResponse.value = NetworkResponse.Error(e.message)
                    }
                }.collect {
                    val body = it.body()
                    if (body == null) {
                        _gameListResponse.value = NetworkResponse.Error(it.message())
                    } else if (body.error) {
                        _gameListResponse.value = NetworkResponse.Error(body.message)
                    } else {
                        _gameListResponse.value = NetworkResponse.Success(body.data ?: emptyList())
                    }
                }
        }
    }

    fun gameResult(context: Context, gameId: String, gameType: String) {
        gameResultJob?.cancel()
        if (!context.isConnectedToNetwork()) {
            _gameResultState.value = NetworkResponse.Error("Internet unavailable")
            return
        }
        gameResultJob = viewModelScope.launch(Dispatchers.IO) {
            _gameResultState.value = NetworkResponse.Loading()
            gameResultUseCase.invoke(gameId = gameId, gameType = gameType)
                .catch { e ->
                    if (e is SocketTimeoutException) {
                        _gameResultState.value = NetworkResponse.Error("Server unreachable")
                    } else {
                        _gameResultState.value = NetworkResponse.Error(e.message)
                    }
                }.collect {
                    val body = it.body()
                    if (body == null) {
                        _gameResultState.value = NetworkResponse.Error(it.message())
                    } else if (body.error) {
                        _gameResultState.value = NetworkResponse.Error(body.message)
                    } else {
                        _gameResultState.value = NetworkResponse.Success(body.data ?: emptyList())
                    }
                }
        }
    }
}
