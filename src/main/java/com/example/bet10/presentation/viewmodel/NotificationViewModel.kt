package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.bet10.domain.model.NotificationResponse
import com.example.bet10.domain.use_case.NotificationUseCase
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
class NotificationViewModel @Inject constructor(
    private val notificationUseCase: NotificationUseCase
) : ViewModel() {

    private val _notificationState =
        MutableStateFlow<NetworkResponse<NotificationResponse>>(NetworkResponse.EmptyState())
    val notificationState: StateFlow<NetworkResponse<NotificationResponse>> =
        _notificationState.asStateFlow()

    fun getNotifications(context: Context, userName: String) {
        if (!context.isConnectedToNetwork()) {
            _notificationState.value = NetworkResponse.Error("Internet unavailable")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _notificationState.value = NetworkResponse.Loading()
            notificationUseCase.invoke(userName)
                .catch { e ->
                    _notificationState.value = if (e is SocketTimeoutException) {
                        NetworkResponse.Error("Server unreachable")
                    } else {
                        NetworkResponse.Error(e.message)
                    }
                }.collect {
                    val body = it.body()
                    _notificationState.value = when {
                        body == null -> NetworkResponse.Error("Server error ${it.code()}")
                        body.error -> NetworkResponse.Error(body.message)
                        else -> NetworkResponse.Success(body, body.message)
                    }
                }
        }
    }
}
