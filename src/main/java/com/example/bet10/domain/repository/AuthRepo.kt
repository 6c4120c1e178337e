/*
 * Declares the account calls for registration, login, registration OTP check, password reset and
 * app version check. Each call returns a Flow that emits a Retrofit Response, so callers can check
 * both the HTTP status and the parsed body. Only appVersionCheck is non-suspending.
 */
package com.example.bet10.domain.repository

import com.example.bet10.domain.model.AppVersionCheck
import com.example.bet10.domain.model.ForgetPasswordResponse
import com.example.bet10.domain.model.LoginResponse
import com.example.bet10.domain.model.registration.RegistrationResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface AuthRepo {

    suspend fun registration(
        name: String,
        mobile: String,
        password: String,
        devId: String
    ): Flow<Response<RegistrationResponse>>

    suspend fun login(
        mobile: String,
        password: String,
        devId: String
    ): Flow<Response<LoginResponse>>

    /**
     * Returns LoginResponse, the same body type that login returns.
     */
    suspend fun checkOtpAtTheTimeOfRegistration(
        mobile: String,
        otp: String
    ): Flow<Response<LoginResponse>>

    suspend fun forgetPassword(mobileNumber: String): Flow<Response<ForgetPasswordResponse>>

    /**
     * Shares ForgetPasswordResponse with forgetPassword and sends the OTP together with the new
     * password for the same mobile number.
     */
    suspend fun resetPassword(
        mobileNumber: String,
        otp: String,
        password: String
    ): Flow<Response<ForgetPasswordResponse>>

    /**
     * Not suspend, so callers can get the Flow outside a coroutine but still need a coroutine to
     * collect it.
     */
    fun appVersionCheck(): Flow<Response<AppVersionCheck>>
}
