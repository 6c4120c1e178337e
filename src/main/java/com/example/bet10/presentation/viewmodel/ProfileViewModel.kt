package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.bet10.domain.model.profile.ProfileResponse
import com.example.bet10.domain.use_case.UpdateProfileUseCase
import com.example.bet10.domain.use_case.ViewProfileUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.isConnectedToNetwork
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val viewProfileUseCase: ViewProfileUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase
) : ViewModel() {

    private val _profileState =
        MutableStateFlow<NetworkResponse<ProfileResponse>>(NetworkResponse.EmptyState())
    val profileState: StateFlow<NetworkResponse<ProfileResponse>> = _profileState.asStateFlow()

    /** Success and Error both carry the server's message. */
    private val _updateProfileState =
        MutableStateFlow<NetworkResponse<String?>>(NetworkResponse.EmptyState())
    val updateProfileState: StateFlow<NetworkResponse<String?>> = _updateProfileState.asStateFlow()

    fun viewProfile(context: Context, uid: String) {
        if (!context.isConnectedToNetwork()) {
            _profileState.value = NetworkResponse.Error("Internet unavailable")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _profileState.value = NetworkResponse.Loading()
            viewProfileUseCase.invoke(uid)
                .catch { e -> _profileState.value = NetworkResponse.Error(errorMessage(e)) }
                .collect {
                    val body = it.body()
                    _profileState.value = when {
                        body == null -> NetworkResponse.Error("Server error ${it.code()}")
                        body.error -> NetworkResponse.Error(body.message)
                        else -> NetworkResponse.Success(body, body.message)
                    }
                }
        }
    }

    fun updateProfile(
        context: Context,
        uid: String,
        bankName: String,
        accountNumber: String,
        ifsc: String,
        payTm: String,
        phonePe: String,
        gPay: String
    ) {
        if (!context.isConnectedToNetwork()) {
            _updateProfileState.value = NetworkResponse.Error("Internet unavailable")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _updateProfileState.value = NetworkResponse.Loading()
            updateProfileUseCase.invoke(uid, bankName, accountNumber, ifsc, payTm, phonePe, gPay)
                .catch { e -> _updateProfileState.value = NetworkResponse.Error(errorMessage(e)) }
                .collect {
                    val body = it.body()
                    _updateProfileState.value = when {
                        body == null -> NetworkResponse.Error("Server error ${it.code()}")
                        body.error -> NetworkResponse.Error(body.message)
                        else -> NetworkResponse.Success(body.message, body.message)
                    }
                }
        }
    }

    private fun errorMessage(e: Throwable): String? =
        if (e is SocketTimeoutException) "Server unreachable" else e.message
}
