package com.example.bet10.presentation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.example.bet10.navigation.NavScreens

// Navigation to create deposit request
class DepositAmountNavigation(
    private val navController: NavHostController,
    private val userName: String,
    private val depositNumber: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Reads depositNumber when invoked, not when built, so the route carries the latest
        // value from app_link.php.
        navController.navigate(NavScreens.DepositAmount.setupUserIdAndDepositNumber(
            userId = userName,
            depositNumber = depositNumber.value,
        ))
    }
}
