package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.bet10.domain.model.game_history.GameHistoryResponse
import com.example.bet10.domain.use_case.GameHistoryUseCase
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
        if (!context.isConnectedToNetwork()) {
            _gameHistoryState.value = NetworkResponse.Error("Internet unavailable")
            return
        }
        historyJob = viewModelScope.launch(Dispatchers.IO) {
            _gameHistoryState.value = NetworkResponse.Loading()
            gameHistoryUseCase.invoke(userId, gameType)
                .catch { e ->
                    _gameHistoryState.value = if (e is SocketTimeoutException) {
                        NetworkResponse.Error("Server unreachable")
                    } else {
                        NetworkResponse.Error(e.message)
                    }
                }.collect {
                    val body = it.body()
                    _gameHistoryState.value = when {
                        body == null -> NetworkResponse.Error("Server error ${it.code()}")
                        body.error -> NetworkResponse.Error(body.message)
                        else -> NetworkResponse.Success(body, body.message)
                    }
                }
        }
    }
}
