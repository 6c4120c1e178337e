/*
 * Handles login, registration with an OTP check, the forgotten-password and reset steps, and the
 * stored user id, name and wallet balance. Each network action passes its use case and its own
 * StateFlow to request, and every flow starts as EmptyState. login and checkOtp go through
 * storeUser, which writes the user before Success is reported. readUserInfo, readUserBalance,
 * updateWalletBalance and logout work on the stored values in viewModelScope.
 */
package com.example.bet10.presentation.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.bet10.domain.model.LoginResponse
import com.example.bet10.domain.use_case.CheckOtpAtTheTimeOfRegistrationUseCase
import com.example.bet10.domain.use_case.ForgetPasswordUseCase
import com.example.bet10.domain.use_case.LoginUseCase
import com.example.bet10.domain.use_case.ReadNameUseCase
import com.example.bet10.domain.use_case.ReadUserInfoUseCase
import com.example.bet10.domain.use_case.ReadUserName
import com.example.bet10.domain.use_case.ReadWalletBalance
import com.example.bet10.domain.use_case.RegistrationUseCase
import com.example.bet10.domain.use_case.ResetPasswordUseCase
import com.example.bet10.domain.use_case.UpdateNameUseCase
import com.example.bet10.domain.use_case.UpdateUserName
import com.example.bet10.domain.use_case.UpdateWalletBalanceUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.answer
import com.example.bet10.util.request
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val registrationUseCase: RegistrationUseCase,
    private val updateUserName: UpdateUserName,
    private val updateName: UpdateNameUseCase,
    private val readUser: ReadUserName,
    private val readNameUseCase: ReadNameUseCase,
    private val readUserInfoUseCase: ReadUserInfoUseCase,
    private val readUserBalance: ReadWalletBalance,
    private val updateWalletBalanceUseCase: UpdateWalletBalanceUseCase,
    private val checkOtpAtTheTimeOfRegistrationUseCase: CheckOtpAtTheTimeOfRegistrationUseCase,
    private val forgetPasswordUseCase: ForgetPasswordUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase
) : ViewModel() {

    /**
     * Carries the full LoginResponse, so a screen can read the user fields after Success.
     */
    private val _loginState = MutableStateFlow<NetworkResponse<LoginResponse>>(NetworkResponse.EmptyState())
    val loginState: StateFlow<NetworkResponse<LoginResponse>> = _loginState.asStateFlow()

    /**
     * Success carries the server message (an OTP has been issued for the mobile).
     */
    private val _registrationState = MutableStateFlow<NetworkResponse<String?>>(NetworkResponse.EmptyState())
    val registrationState: StateFlow<NetworkResponse<String?>> = _registrationState.asStateFlow()

    /**
     * The OTP check answers with the same LoginResponse shape as login and is stored the same way.
     */
    private val _checkOtpState = MutableStateFlow<NetworkResponse<LoginResponse>>(NetworkResponse.EmptyState())
    val checkOtpState: StateFlow<NetworkResponse<LoginResponse>> = _checkOtpState.asStateFlow()

    /**
     * Success carries the server message (an OTP has been issued for the reset).
     */
    private val _forgetPasswordState = MutableStateFlow<NetworkResponse<String?>>(NetworkResponse.EmptyState())
    val forgetPasswordState: StateFlow<NetworkResponse<String?>> = _forgetPasswordState.asStateFlow()

    /**
     * Like registration and the forgotten-password step, this passes the server message to answer
     * as both message and data.
     */
    private val _resetPasswordState = MutableStateFlow<NetworkResponse<String?>>(NetworkResponse.EmptyState())
    val resetPasswordState: StateFlow<NetworkResponse<String?>> = _resetPasswordState.asStateFlow()

    /**
     * One read of the stored user id and name; the callback runs on the main thread.
     */
    fun readUserInfo(callback: (userId: String?, name: String?) -> Unit) {
        viewModelScope.launch {
            // first takes one value and stops collecting. If the ViewModel is cleared before a
            // value arrives, the callback never runs.
            val info = readUserInfoUseCase().first()
            callback(info.userName, info.name)
        }
    }

    /**
     * The one live balance collector. It ends with viewModelScope when the ViewModel is cleared.
     */
    private var balanceReader: Job? = null

    /**
     * Keeps collecting the stored balance and calls back (on the main thread) with every value;
     * a new call replaces the previous reader.
     */
    fun readUserBalance(callback: (Double) -> Unit) {
        // The old collector is cancelled first. Otherwise two collectors would each keep calling
        // their own callback.
        balanceReader?.cancel()
        balanceReader = viewModelScope.launch {
            readUserBalance.invoke().collect { callback(it) }
        }
    }

    fun updateWalletBalance(bal: Double) {
        // Fire-and-forget on IO. No state reports whether the write succeeded.
        viewModelScope.launch(Dispatchers.IO) {
            updateWalletBalanceUseCase(bal)
        }
    }

    /**
     * Clears the stored user id, name and balance, then calls onDone on the main thread.
     */
    fun logout(onDone: () -> Unit) {
        // The three writes run in order on IO. Only then does the coroutine switch to Main for
        // onDone, so the callback can touch the UI. If a write throws, onDone is not reached.
        viewModelScope.launch(Dispatchers.IO) {
            updateUserName("")
            updateName("")
            updateWalletBalanceUseCase(0.0)
            withContext(Dispatchers.Main) { onDone() }
        }
    }

    /**
     * deviceId is read inside the lambda, so it is taken each time request runs the call.
     */
    fun login(context: Context, mobile: String, password: String) =
        request(context, _loginState, { loginUseCase(mobile, password, deviceId(context)) }) { storeUser(it) }

    fun registration(context: Context, name: String, mobile: String, password: String) =
        request(context, _registrationState, { registrationUseCase(name, mobile, password, deviceId(context)) }) {
            answer(it.error, it.message, it.message)
        }

    fun checkOtp(context: Context, mobile: String, otp: String) =
        request(context, _checkOtpState, { checkOtpAtTheTimeOfRegistrationUseCase(mobile, otp) }) { storeUser(it) }

    fun forgetPassword(context: Context, mobile: String) =
        request(context, _forgetPasswordState, { forgetPasswordUseCase(mobile) }) { answer(it.error, it.message, it.message) }

    fun resetPassword(context: Context, mobile: String, otp: String, password: String) =
        request(context, _resetPasswordState, { resetPasswordUseCase(mobile, otp, password) }) {
            answer(it.error, it.message, it.message)
        }

    /**
     * Shared by login and the registration OTP check: on success stores uid, name and balance
     * before reporting Success.
     */
    private suspend fun storeUser(body: LoginResponse): NetworkResponse<LoginResponse> {
        // An error answer stores nothing and becomes Error with the server message. Otherwise a
        // missing uid or name is stored as "", and a missing balance is stored as 0.0.
        if (body.error) return NetworkResponse.Error(body.message)
        updateUserName(body.uid ?: "")
        updateName(body.name ?: "")
        updateWalletBalanceUseCase(body.walet_bal ?: 0.0)
        return NetworkResponse.Success(body)
    }

    /**
     * The ANDROID_ID secure setting, sent with login and registration. A null result becomes "".
     */
    @SuppressLint("HardwareIds")
    private fun deviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
