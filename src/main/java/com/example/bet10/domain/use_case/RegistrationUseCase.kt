/*
 * Passes a new account's name, mobile number, password and device id to the auth repository and
 * returns its flow of registration responses, validating nothing here.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.registration.RegistrationResponse
import com.example.bet10.domain.repository.AuthRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class RegistrationUseCase @Inject constructor(private val authRepo: AuthRepo) {

    suspend operator fun invoke(name : String, mobile : String, password : String, devId : String) : Flow<Response<RegistrationResponse>> {
        return authRepo.registration(name, mobile, password, devId)
    }
}
