/*
 * Exposes the profile view and profile update calls as cold Flows. Each Flow emits a single raw
 * Retrofit Response when it is collected. Checking the HTTP status and the error flag inside the
 * body is left to the caller.
 */
package com.example.bet10.data.repository

import com.example.bet10.data.api.ApiService
import com.example.bet10.domain.model.ProfileUpdateResponse
import com.example.bet10.domain.model.profile.ProfileResponse
import com.example.bet10.domain.repository.ProfileRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class ProfileRepoImpl @Inject constructor(private val apiService: ApiService) : ProfileRepo {

    override suspend fun viewProfile(userName: String): Flow<Response<ProfileResponse>> = flow {
        emit(apiService.viewProfile(userName))
    }

    override suspend fun updateProfile(
        userName: String,
        bankName: String,
        accountNumber: String,
        ifsc: String,
        payTm: String,
        phonePe: String,
        gPay: String
    ): Flow<Response<ProfileUpdateResponse>> = flow {
        // The fields are passed by position, so their order here must match the parameter order of
        // ApiService.updateProfile.
        emit(apiService.updateProfile(userName, bankName, accountNumber, ifsc, payTm, phonePe, gPay))
    }
}
