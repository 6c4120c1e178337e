package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.bet10.domain.model.user_wallet.WalletTransactionResponse
import com.example.bet10.domain.use_case.FetchWalletTransactionUseCase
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
class WalletTransactionViewModel @Inject constructor(
    private val fetchWalletTransactionUseCase: FetchWalletTransactionUseCase
) : ViewModel() {

    private val _walletTransactionState =
        MutableStateFlow<NetworkResponse<WalletTransactionResponse>>(NetworkResponse.EmptyState())
    val walletTransactionState: StateFlow<NetworkResponse<WalletTransactionResponse>> =
        _walletTransactionState.asStateFlow()

    fun fetchWalletTransactions(context: Context, userId: String) {
        if (!context.isConnectedToNetwork()) {
            _walletTransactionState.value = NetworkResponse.Error("Internet unavailable")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _walletTransactionState.value = NetworkResponse.Loading()
            fetchWalletTransactionUseCase.invoke(userId)
                .catch { e ->
                    _walletTransactionState.value = if (e is SocketTimeoutException) {
                        NetworkResponse.Error("Server unreachable")
                    } else {
                        NetworkResponse.Error(e.message)
                    }
                }.collect {
                    val body = it.body()
                    _walletTransactionState.value = when {
                        // An HTTP failure has no body to read.
                        body == null -> NetworkResponse.Error("Server error ${it.code()}")
                        body.error -> NetworkResponse.Error(body.message)
                        else -> NetworkResponse.Success(body, body.message)
                    }
                }
        }
    }
}
