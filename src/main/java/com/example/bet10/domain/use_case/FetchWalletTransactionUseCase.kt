/*
 * Returns the wallet transaction flow for one user id straight from the repository; invoke is not
 * suspending, so a coroutine is needed only to collect it.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.user_wallet.WalletTransactionResponse
import com.example.bet10.domain.repository.WalletTransactionRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class FetchWalletTransactionUseCase @Inject constructor(private val walletTransactionRepo: WalletTransactionRepo) {

    operator fun invoke(userId : String) : Flow<Response<WalletTransactionResponse>> {
        return walletTransactionRepo.fetchWalletTransaction(userId)
    }
}
