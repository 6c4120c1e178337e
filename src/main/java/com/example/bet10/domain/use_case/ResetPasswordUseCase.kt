/*
 * Sends mobile number, OTP and new password to the auth repository for a reset; the reply uses the
 * same ForgetPasswordResponse type as the forgotten-password request.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.ForgetPasswordResponse
import com.example.bet10.domain.repository.AuthRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class ResetPasswordUseCase @Inject constructor(private val authRepo: AuthRepo) {
    suspend operator fun invoke(
        mobile : String,
        otp : String,
        password: String
    ): Flow<Response<ForgetPasswordResponse>> {
        return authRepo.resetPassword(mobile, otp, password)
    }
}
