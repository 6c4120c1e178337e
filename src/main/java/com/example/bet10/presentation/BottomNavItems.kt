/*
 * Pairs each of five destinations with a Material default icon and a display label, each one a
 * singleton object under one sealed parent.
 */
package com.example.bet10.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Because the class is sealed, a when over BottomNavItems can be exhaustive without an else
 * branch, and data object gives each member a readable toString.
 */
sealed class BottomNavItems(val icon: ImageVector, val label: String) {
    data object Home : BottomNavItems(Icons.Default.Home, "Home")
    data object MyBid : BottomNavItems(Icons.Default.Star, "My Bid")
    data object Result : BottomNavItems(Icons.Default.Notifications, "Result")
    data object Contact : BottomNavItems(Icons.Default.Phone, "Contact")
    data object Profile : BottomNavItems(Icons.Default.AccountCircle, "Profile")
}
