/*
 * Sends the mobile number and OTP entered during registration to the auth repository; the reply
 * uses the same LoginResponse type that login returns.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.LoginResponse
import com.example.bet10.domain.repository.AuthRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class CheckOtpAtTheTimeOfRegistrationUseCase @Inject constructor(private val authRepo: AuthRepo) {

    suspend operator fun invoke(mobile : String, otp : String): Flow<Response<LoginResponse>> {
        return authRepo.checkOtpAtTheTimeOfRegistration(mobile, otp)
    }
}
