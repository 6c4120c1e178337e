package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.bet10.domain.use_case.BidUseCase
import com.example.bet10.domain.use_case.GameRuleUseCase
import com.example.bet10.domain.use_case.UpdateWalletBalanceUseCase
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
class BidViewModel @Inject constructor(
    private val bidUseCase: BidUseCase,
    private val gameRuleUseCase: GameRuleUseCase,
    private val updateWalletBalanceUseCase: UpdateWalletBalanceUseCase
) : ViewModel() {

    /** Rule text of one game type (Success carries the rule). */
    private val _bidRuleState = MutableStateFlow<NetworkResponse<String?>>(NetworkResponse.EmptyState())
    val bidRuleState: StateFlow<NetworkResponse<String?>> = _bidRuleState.asStateFlow()

    /** Server message of the last bid, in both the Success and Error cases. */
    private val _bidState = MutableStateFlow<NetworkResponse<String?>>(NetworkResponse.EmptyState())
    val bidState: StateFlow<NetworkResponse<String?>> = _bidState.asStateFlow()

    fun bidRule(context: Context, gameId: String, gameType: String) {
        if (!context.isConnectedToNetwork()) {
            _bidRuleState.value = NetworkResponse.Error("Internet unavailable")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _bidRuleState.value = NetworkResponse.Loading()
            gameRuleUseCase.invoke(gameId = gameId, gameType = gameType)
                .catch { e ->
                    if (e is SocketTimeoutException) {
                        _bidRuleState.value = NetworkResponse.Error("Server unreachable")
                    } else {
                        _bidRuleState.value = NetworkResponse.Error(e.message)
                    }
                }.collect {
                    val body = it.body()
                    if (body == null) {
                        _bidRuleState.value = NetworkResponse.Error(it.message())
                    } else if (body.error) {
                        _bidRuleState.value = NetworkResponse.Error(body.message)
                    } else {
                        _bidRuleState.value = NetworkResponse.Success(body.rule)
                    }
                }
        }
    }

    /**
     * bidDetails is "digit:amount" pairs joined by ","; the new balance of a successful bid is
     * stored for the wallet display.
     */
    fun bid(context: Context, userName: String, dayGameId: String, gameType: String, bidDetails: String) {
        if (!context.isConnectedToNetwork()) {
            _bidState.value = NetworkResponse.Error("Internet unavailable")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _bidState.value = NetworkResponse.Loading()
            bidUseCase.invoke(userName, dayGameId, gameType, bidDetails)
                .catch { e ->
                    if (e is SocketTimeoutException) {
                        _bidState.value = NetworkResponse.Error("Server unreachable")
                    } else {
                        _bidState.value = NetworkResponse.Error(e.message)
                    }
                }.collect {
                    val body = it.body()
                    if (body == null) {
                        _bidState.value = NetworkResponse.Error(it.message())
                    } else if (body.error) {
                        _bidState.value = NetworkResponse.Error(body.message)
                    } else {
                        updateWalletBalanceUseCase.invoke(body.walet_bal)
                        _bidState.value = NetworkResponse.Success(body.message)
                    }
                }
        }
    }
}
