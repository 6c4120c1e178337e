/*
 * Sends a deposit request through the API inside a cold flow and returns the unchecked Retrofit
 * response, so the collector handles success and errors.
 */
package com.example.bet10.data.repository

import com.example.bet10.data.api.ApiService
import com.example.bet10.domain.model.DepositResponse
import com.example.bet10.domain.repository.DepositRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class DepositRepoImpl @Inject constructor(private val apiService: ApiService) :
    DepositRepo {

    override suspend fun depositRequest(
        userId: String,
        amount: String,
        payMethod: String,
        ref: String
    ): Flow<Response<DepositResponse>> {
        return flow {
            // Named arguments tie each parameter to its same-named API argument, so four
            // same-typed strings cannot be silently swapped by order.
            emit(apiService.depositRequest(
                userId = userId,
                amount = amount,
                payMethod = payMethod,
                ref = ref
            ))
        }
    }
}
