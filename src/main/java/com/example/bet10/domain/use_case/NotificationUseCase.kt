/*
 * Fetches notifications for a user name from the notification repository and returns its flow of
 * HTTP responses unchanged, with no filtering or caching here.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.NotificationResponse
import com.example.bet10.domain.repository.NotificationRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class NotificationUseCase @Inject constructor(private val notificationRepo: NotificationRepo) {

    suspend operator fun invoke(userName : String) : Flow<Response<NotificationResponse>> {
        return notificationRepo.notifications(userName)
    }
}
