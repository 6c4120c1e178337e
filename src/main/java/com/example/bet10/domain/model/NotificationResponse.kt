/*
 * Notification reply: an error flag, an optional message and a possibly null list of title,
 * message and date entries.
 */
package com.example.bet10.domain.model

data class NotificationResponse(
    val error: Boolean,
    val message: String?,
    val data: List<NotificationData>?
)

data class NotificationData(
    val title: String,
    val message: String,
    val date: String
)
