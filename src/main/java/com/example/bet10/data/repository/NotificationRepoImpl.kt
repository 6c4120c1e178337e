/*
 * Wraps the notification request for one user name in a cold Flow that emits the raw Retrofit
 * Response. The request runs on each collection, and any exception it throws propagates to the
 * collector.
 */
package com.example.bet10.data.repository

import com.example.bet10.data.api.ApiService
import com.example.bet10.domain.model.NotificationResponse
import com.example.bet10.domain.repository.NotificationRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class NotificationRepoImpl @Inject constructor(private val apiService: ApiService) :
    NotificationRepo {

    override suspend fun notifications(userName: String): Flow<Response<NotificationResponse>> {
        // Nothing is fetched until the flow is collected.
        return flow {
            emit(apiService.notification(userName = userName))
        }
    }
}
