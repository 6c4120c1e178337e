/*
 * Contract for reading a user's profile and for updating the bank and payment details, keyed by
 * user name.
 */
package com.example.bet10.domain.repository

import com.example.bet10.domain.model.ProfileUpdateResponse
import com.example.bet10.domain.model.profile.ProfileResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface ProfileRepo {
    suspend fun viewProfile(userName: String): Flow<Response<ProfileResponse>>
    /**
     * Every bank and wallet field is a separate non-null String, so each update must supply all of
     * them.
     */
    suspend fun updateProfile(
        userName: String,
        bankName: String,
        accountNumber: String,
        ifsc: String,
        payTm: String,
        phonePe: String,
        gPay: String
    ): Flow<Response<ProfileUpdateResponse>>
}
