/*
 * Loads the notifications for one user name into a state flow that the screen only reads. Each
 * getNotifications call writes Loading, then the outcome.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.bet10.domain.model.NotificationResponse
import com.example.bet10.domain.use_case.NotificationUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.answer
import com.example.bet10.util.request
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val notificationUseCase: NotificationUseCase
) : ViewModel() {

    private val _notificationState =
        MutableStateFlow<NetworkResponse<NotificationResponse>>(NetworkResponse.EmptyState())
    val notificationState: StateFlow<NetworkResponse<NotificationResponse>> =
        _notificationState.asStateFlow()

    fun getNotifications(context: Context, userName: String) {
        request(context, _notificationState, { notificationUseCase(userName) }) {
            // Success keeps the whole NotificationResponse, not one field of it. A body with its
            // error flag set becomes Error with that body's message.
            answer(it.error, it.message, it)
        }
    }
}
