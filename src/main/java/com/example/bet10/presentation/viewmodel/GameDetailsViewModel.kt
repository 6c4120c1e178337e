package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.bet10.domain.model.game_details.GameDetails
import com.example.bet10.domain.use_case.GetGameDetailsUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.isConnectedToNetwork
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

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

    fun getGameDetails(context: Context, userName: String, gameId: String) {
        if (!context.isConnectedToNetwork()) {
            _gameDetails.value = NetworkResponse.Error("Internet unavailable")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _gameDetails.value = NetworkResponse.Loading()
            getGameDetailsUseCase.invoke(userName = userName, gameId = gameId)
                .catch { e ->
                    if (e is SocketTimeoutException) {
                        _gameDetails.value = NetworkResponse.Error("Server unreachable")
                    } else {
                        _gameDetails.value = NetworkResponse.Error(e.message)
                    }
                }.collect {
                    val body = it.body()
                    if (body == null) {
                        _gameDetails.value = NetworkResponse.Error(it.message())
                    } else if (body.error) {
                        _gameDetails.value = NetworkResponse.Error(body.message)
                    } else {
                        _gameDetails.value = NetworkResponse.Success(body.data ?: emptyList())
                    }
                }
        }
    }
}
