package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.bet10.domain.model.AppLinkAndContact
import com.example.bet10.domain.use_case.AppLinkAndContactUseCase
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
class AppLinkAndContactViewModel @Inject constructor(
    private val appLinkAndContactUseCase: AppLinkAndContactUseCase
) : ViewModel() {

    private val _appLinkAndContactState =
        MutableStateFlow<NetworkResponse<AppLinkAndContact>>(NetworkResponse.EmptyState())
    val appLinkAndContactState: StateFlow<NetworkResponse<AppLinkAndContact>> =
        _appLinkAndContactState.asStateFlow()

    fun getAppLinkAndContactInfo(context: Context) {
        if (!context.isConnectedToNetwork()) {
            _appLinkAndContactState.value = NetworkResponse.Error("Internet unavailable")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _appLinkAndContactState.value = NetworkResponse.Loading()
            appLinkAndContactUseCase.invoke()
                .catch { e ->
                    _appLinkAndContactState.value = if (e is SocketTimeoutException) {
                        NetworkResponse.Error("Server unreachable")
                    } else {
                        NetworkResponse.Error(e.message)
                    }
                }.collect {
                    val body = it.body()
                    _appLinkAndContactState.value = when {
                        body == null -> NetworkResponse.Error("Server error ${it.code()}")
                        body.error -> NetworkResponse.Error("Contact details unavailable")
                        else -> NetworkResponse.Success(body)
                    }
                }
        }
    }
}
