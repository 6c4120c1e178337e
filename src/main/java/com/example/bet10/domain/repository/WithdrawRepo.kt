/*
 * Contract for requesting a withdrawal, where the amount is sent as a String with a pay mode for
 * one user.
 */
package com.example.bet10.domain.repository

import com.example.bet10.domain.model.WithdrawalBalResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface WithdrawRepo {

    fun withdrawBalance(
        userId: String,
        amount: String,
        payMode: String
    ): Flow<Response<WithdrawalBalResponse>>
}
