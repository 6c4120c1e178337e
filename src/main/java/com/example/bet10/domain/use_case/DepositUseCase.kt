/*
 * Forwards a deposit's user id, amount, payment method and reference to the deposit repository as
 * strings, so amount format rests with the caller.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.DepositResponse
import com.example.bet10.domain.repository.DepositRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class DepositUseCase @Inject constructor(private val depositRepo: DepositRepo) {

    suspend operator fun invoke(userId : String, amount : String, payMethod : String, ref : String) : Flow<Response<DepositResponse>> {
        return depositRepo.depositRequest(userId, amount, payMethod, ref)
    }
}
