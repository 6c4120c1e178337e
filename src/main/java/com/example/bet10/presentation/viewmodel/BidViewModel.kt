package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.bet10.domain.use_case.BidUseCase
import com.example.bet10.domain.use_case.GameRuleUseCase
import com.example.bet10.domain.use_case.UpdateWalletBalanceUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.answer
import com.example.bet10.util.request
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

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
        request(context, _bidRuleState, { gameRuleUseCase(gameId, gameType) }) {
            answer(it.error, it.message, it.rule)
        }
    }

    /**
     * bidDetails is "digit:amount" pairs joined by ","; the new balance of a successful bid is
     * stored for the wallet display.
     */
    fun bid(context: Context, userName: String, dayGameId: String, gameType: String, bidDetails: String) {
        request(context, _bidState, { bidUseCase(userName, dayGameId, gameType, bidDetails) }) {
            if (!it.error) updateWalletBalanceUseCase(it.walet_bal)
            answer(it.error, it.message, it.message)
        }
    }
}
