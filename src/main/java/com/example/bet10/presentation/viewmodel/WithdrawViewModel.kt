package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.bet10.domain.model.WithdrawalBalResponse
import com.example.bet10.domain.use_case.WithdrawBalanceUseCase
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
class WithdrawViewModel @Inject constructor(
    private val withdrawBalanceUseCase: WithdrawBalanceUseCase
) : ViewModel() {

    /**
     * Success carries the whole body: its message and the balance left after the withdrawal.
     */
    private val _withdrawState =
        MutableStateFlow<NetworkResponse<WithdrawalBalResponse>>(NetworkResponse.EmptyState())
    val withdrawState: StateFlow<NetworkResponse<WithdrawalBalResponse>> =
        _withdrawState.asStateFlow()

    fun withdraw(context: Context, userId: String, amount: String, payMethod: String) {
        if (!context.isConnectedToNetwork()) {
            _withdrawState.value = NetworkResponse.Error("Internet unavailable")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _withdrawState.value = NetworkResponse.Loading()
            withdrawBalanceUseCase.invoke(userId, amount, payMethod)
                .catch { e ->
                    _withdrawState.value = if (e is SocketTimeoutException) {
                        NetworkResponse.Error("Server unreachable")
                    } else {
                        NetworkResponse.Error(e.message)
                    }
                }.collect {
                    val body = it.body()
                    _withdrawState.value = when {
                        body == null -> NetworkResponse.Error("Server error ${it.code()}")
                        body.error -> NetworkResponse.Error(body.message)
                        else -> NetworkResponse.Success(body, body.message)
                    }
                }
        }
    }
}
