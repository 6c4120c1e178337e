package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.bet10.domain.model.game_rewards.GameRewards
import com.example.bet10.domain.use_case.FetchGameRewardsUseCase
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
class GameRewardsViewModel @Inject constructor(
    private val fetchGameRewardsUseCase: FetchGameRewardsUseCase
) : ViewModel() {

    private val _gameRewards =
        MutableStateFlow<NetworkResponse<List<GameRewards>>>(NetworkResponse.EmptyState())
    val gameRewards: StateFlow<NetworkResponse<List<GameRewards>>> = _gameRewards.asStateFlow()

    fun fetchGameRewards(context: Context) {
        if (!context.isConnectedToNetwork()) {
            _gameRewards.value = NetworkResponse.Error("Internet unavailable")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _gameRewards.value = NetworkResponse.Loading()
            fetchGameRewardsUseCase.invoke()
                .catch { e ->
                    if (e is SocketTimeoutException) {
                        _gameRewards.value = NetworkResponse.Error("Server unreachable")
                    } else {
                        _gameRewards.value = NetworkResponse.Error(e.message)
                    }
                }.collect {
                    val body = it.body()
                    if (body == null) {
                        _gameRewards.value = NetworkResponse.Error(it.message())
                    } else if (body.error) {
                        _gameRewards.value = NetworkResponse.Error(body.message)
                    } else {
                        _gameRewards.value = NetworkResponse.Success(body.data ?: emptyList())
                    }
                }
        }
    }
}
