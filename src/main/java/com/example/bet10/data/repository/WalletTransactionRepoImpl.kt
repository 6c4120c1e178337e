/*
 * Wraps the wallet-transaction request for one user id in a cold Flow that emits a single raw
 * Retrofit Response. Interpreting the status and the body is left to the caller, and exceptions
 * thrown by the call propagate to the collector.
 */
package com.example.bet10.data.repository

import com.example.bet10.data.api.ApiService
import com.example.bet10.domain.model.user_wallet.WalletTransactionResponse
import com.example.bet10.domain.repository.WalletTransactionRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class WalletTransactionRepoImpl @Inject constructor(private val apiService: ApiService) :
    WalletTransactionRepo {

    override fun fetchWalletTransaction(userId: String): Flow<Response<WalletTransactionResponse>> {
        // The request is sent when the flow is collected, once per collector.
        return flow {
            emit(apiService.fetchWalletTransactions(userId = userId))
        }
    }
}
