/*
 * Contract that fetches the notifications for one user name as Flow<Response>.
 */
package com.example.bet10.domain.repository

import com.example.bet10.domain.model.NotificationResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface NotificationRepo {
    suspend fun notifications(userName: String): Flow<Response<NotificationResponse>>
}
