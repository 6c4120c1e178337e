/*
 * Loads dashboard data for a user id from the dashboard repository; the suspending invoke must run
 * in a coroutine and returns the repository's flow.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.dashboard.DashboardResponse
import com.example.bet10.domain.repository.DashboardRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class GetDashboardUseCase @Inject constructor(private val dashboardRepo: DashboardRepo) {
    suspend operator fun invoke(uid: String): Flow<Response<DashboardResponse>> {
        return dashboardRepo.getDashboard(uid)
    }
}
