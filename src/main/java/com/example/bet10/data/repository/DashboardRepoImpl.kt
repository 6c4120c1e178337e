/*
 * Wraps the dashboard API call for a user id in a cold flow that emits one raw Retrofit response.
 */
package com.example.bet10.data.repository

import com.example.bet10.data.api.ApiService
import com.example.bet10.domain.model.dashboard.DashboardResponse
import com.example.bet10.domain.repository.DashboardRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class DashboardRepoImpl @Inject constructor(private val apiService: ApiService) :
    DashboardRepo {

    override suspend fun getDashboard(uid: String): Flow<Response<DashboardResponse>> {
        return flow {
            // The call runs only when the flow is collected, and again on each collection; a
            // thrown network error reaches the collector.
            emit(apiService.dashboard(uid))
        }
    }
}
