/*
 * Loads one user's wallet transactions into a state flow for the screen. Through the shared
 * request helper, the flow goes from EmptyState to Loading, then to Success or Error.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.bet10.domain.model.user_wallet.WalletTransactionResponse
import com.example.bet10.domain.use_case.FetchWalletTransactionUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.answer
import com.example.bet10.util.request
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class WalletTransactionViewModel @Inject constructor(
    private val fetchWalletTransactionUseCase: FetchWalletTransactionUseCase
) : ViewModel() {

    private val _walletTransactionState =
        MutableStateFlow<NetworkResponse<WalletTransactionResponse>>(NetworkResponse.EmptyState())
    val walletTransactionState: StateFlow<NetworkResponse<WalletTransactionResponse>> =
        _walletTransactionState.asStateFlow()

    fun fetchWalletTransactions(context: Context, userId: String) {
        request(context, _walletTransactionState, { fetchWalletTransactionUseCase(userId) }) {
            // Success carries the whole response. A body whose error flag is set becomes Error
            // with that body's message.
            answer(it.error, it.message, it)
        }
    }
}
