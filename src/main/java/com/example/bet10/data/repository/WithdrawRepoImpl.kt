/*
 * Wraps the withdraw request in a cold Flow that emits a single raw Retrofit Response. Because a
 * new request goes out on every collection, a caller must collect the Flow only once per
 * withdrawal it intends to make.
 */
package com.example.bet10.data.repository

import com.example.bet10.data.api.ApiService
import com.example.bet10.domain.model.WithdrawalBalResponse
import com.example.bet10.domain.repository.WithdrawRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class WithdrawRepoImpl @Inject constructor(private val apiService: ApiService) :
    WithdrawRepo {

    override fun withdrawBalance(
        userId: String,
        amount: String,
        payMode: String
    ): Flow<Response<WithdrawalBalResponse>> {
        // Each collection sends its own withdraw request.
        return flow {
            // The payMode parameter is sent under the API's payMethod name. The amount stays a
            // string and is not checked here.
            emit(apiService.withdrawAmount(
                userId = userId,
                amount = amount,
                payMethod = payMode
            ))
        }
    }
}
