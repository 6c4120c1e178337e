/*
 * Sends a withdrawal request and reports its outcome through one state flow. The amount and pay
 * method are passed on as strings and are not parsed here.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.bet10.domain.model.WithdrawalBalResponse
import com.example.bet10.domain.use_case.WithdrawBalanceUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.answer
import com.example.bet10.util.request
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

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

    /**
     * Each call launches its own request and does not cancel an earlier one, so the answer that
     * arrives last sets withdrawState. With no network, the state becomes Error and nothing is
     * sent.
     */
    fun withdraw(context: Context, userId: String, amount: String, payMethod: String) {
        request(context, _withdrawState, { withdrawBalanceUseCase(userId, amount, payMethod) }) {
            answer(it.error, it.message, it)
        }
    }
}
