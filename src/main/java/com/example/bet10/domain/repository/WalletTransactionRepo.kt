/*
 * Contract that fetches one user's wallet transaction history and balance, returned directly as
 * Flow<Response> without suspending.
 */
package com.example.bet10.domain.repository

import com.example.bet10.domain.model.user_wallet.WalletTransactionResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface WalletTransactionRepo {

    fun fetchWalletTransaction(
        userId: String,
    ): Flow<Response<WalletTransactionResponse>>
}
