/*
 * Checks that the notifications button lists the welcome notification for the logged-in user.
 */
package com.example.bet10

import org.junit.Test

class NotificationTest : AppTest() {
    @Test
    fun notificationButtonListsUserNotifications() {
        logIn()
        tapIcon("Notifications")
        waitFor("Welcome")
        waitFor("Welcome Asha! Your account has been created.")
    }
}
