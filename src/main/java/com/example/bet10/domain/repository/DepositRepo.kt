/*
 * Contract for submitting a deposit request, where the amount travels as a String alongside the
 * payment method and a reference.
 */
package com.example.bet10.domain.repository

import com.example.bet10.domain.model.DepositResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface DepositRepo {
    suspend fun depositRequest(
        userId: String,
        amount: String,
        payMethod: String,
        ref: String
    ): Flow<Response<DepositResponse>>
}
