/*
 * Shows the user's notifications as a column of gradient cards. The screen gets a
 * NotificationViewModel from Hilt, asks it once for the notifications of userName, and collects
 * notificationState with the lifecycle. ResponseList turns each state into a spinner, the error
 * text, "No notifications", or one NotificationRow per item of state.data?.data.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.bet10.domain.model.NotificationData
import com.example.bet10.presentation.viewmodel.NotificationViewModel
import com.example.bet10.ui.theme.listOne
import com.example.bet10.ui.theme.listTwo

@Composable
fun NotificationScreen(userName: String) {
    val context = LocalContext.current
    val viewModel = hiltViewModel<NotificationViewModel>()
    // Each new value of notificationState recomposes the screen, and collection pauses while the
    // lifecycle is below STARTED.
    val state by viewModel.notificationState.collectAsStateWithLifecycle()

    // Fetched once when the screen enters composition.
    LaunchedEffect(Unit) { viewModel.getNotifications(context = context, userName = userName) }

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // The nested list is read only in the Success case. A null or empty list then shows "No
        // notifications".
        ResponseList(state, state.data?.data, "No notifications") { NotificationRow(it) }
    }
}

/**
 * One card holding the title in bold, the message, and the date in caption style. The padding
 * before clip leaves an 8dp gap between cards, and the padding after background is the inner
 * margin. Only the bottom-end corner is rounded.
 */
@Composable
private fun NotificationRow(notification: NotificationData) {
    // Templates keep a missing JSON field from crashing the row.
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomEnd = 12.dp))
            .background(Brush.horizontalGradient(colors = listOf(listOne, listTwo)))
            .padding(8.dp)
    ) {
        // A null title is shown as the text "null"; the row does not fail.
        Text(
            "${notification.title}",
            style = MaterialTheme.typography.subtitle1,
            fontWeight = FontWeight.Bold
        )
        Text("${notification.message}")
        Text("${notification.date}", style = MaterialTheme.typography.caption)
    }
}
