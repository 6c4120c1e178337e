/*
 * Exposes the authentication network calls (version check, login, registration with OTP
 * confirmation, password recovery), each wrapped in a cold Flow around one ApiService request.
 * Calling a method does not send anything. The request starts only when the returned flow is
 * collected, emits its single Response, and then completes, so collecting twice sends the request
 * twice. No state is kept between calls.
 */
package com.example.bet10.data.repository

import com.example.bet10.data.api.ApiService
import com.example.bet10.domain.model.AppVersionCheck
import com.example.bet10.domain.model.ForgetPasswordResponse
import com.example.bet10.domain.model.LoginResponse
import com.example.bet10.domain.model.registration.RegistrationResponse
import com.example.bet10.domain.repository.AuthRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class AuthRepoImpl @Inject constructor(private val apiService: ApiService): AuthRepo {
    /**
     * Unlike the other methods this one is not suspend, but the flow it returns behaves the same
     * way.
     */
    override fun appVersionCheck(): Flow<Response<AppVersionCheck>> = flow {
        emit(apiService.appVersionCheck())
    }

    override suspend fun login(
        mobile: String,
        password: String,
        devId: String
    ): Flow<Response<LoginResponse>> = flow {
        emit(apiService.login(mobile, password, devId))
    }

    override suspend fun registration(
        name: String,
        mobile: String,
        password: String,
        devId: String
    ): Flow<Response<RegistrationResponse>> = flow {
        emit(apiService.registration(name,mobile,password, devId))
    }

    /**
     * The OTP check emits a LoginResponse, the same model that login produces.
     */
    override suspend fun checkOtpAtTheTimeOfRegistration(mobile: String, otp: String): Flow<Response<LoginResponse>> =flow{
        emit(apiService.registerOtpCheck(mobile,otp))
    }

    override suspend fun forgetPassword(mobileNumber: String): Flow<Response<ForgetPasswordResponse>> = flow{
        emit(apiService.forgetPassword(mobileNumber))
    }

    override suspend fun resetPassword(
        mobileNumber: String,
        otp: String,
        password: String
    ): Flow<Response<ForgetPasswordResponse>> = flow{
        emit(apiService.passwordReset(mobileNumber,otp,password))
    }
}
