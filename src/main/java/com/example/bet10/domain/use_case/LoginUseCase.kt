/*
 * Passes mobile number, password and device id to the auth repository's login; LoginResponse is
 * also what the registration OTP check returns.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.LoginResponse
import com.example.bet10.domain.repository.AuthRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class LoginUseCase @Inject constructor(private val authRepo: AuthRepo) {

    suspend operator fun invoke(mobile : String, pass : String, devId : String) : Flow<Response<LoginResponse>> {
        return authRepo.login(mobile, pass, devId)
    }

}
