/*
 * Contract that fetches the dashboard for one user id, wrapped as Flow<Response>.
 */
package com.example.bet10.domain.repository

import com.example.bet10.domain.model.dashboard.DashboardResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface DashboardRepo {
    suspend fun getDashboard(uid: String): Flow<Response<DashboardResponse>>
}
