/*
 * Starts the forgotten-password request for a mobile number through the auth repository;
 * ResetPasswordUseCase returns the same ForgetPasswordResponse type.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.ForgetPasswordResponse
import com.example.bet10.domain.repository.AuthRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class ForgetPasswordUseCase @Inject constructor(private val authRepo: AuthRepo){
    suspend operator fun invoke(
        mobileNumber : String
    ): Flow<Response<ForgetPasswordResponse>> {
        return authRepo.forgetPassword(mobileNumber)
    }
}
