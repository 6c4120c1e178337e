/*
 * Passes a withdrawal request, with user name, amount and pay mode all given as strings, unchanged
 * to WithdrawRepo and returns its Flow of Retrofit responses.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.WithdrawalBalResponse
import com.example.bet10.domain.repository.WithdrawRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class WithdrawBalanceUseCase @Inject constructor(private  val withdrawRepo: WithdrawRepo) {
    suspend operator fun invoke(userName : String , amount : String, payMode : String): Flow<Response<WithdrawalBalResponse>> = withdrawRepo.withdrawBalance(userName , amount , payMode)
}
