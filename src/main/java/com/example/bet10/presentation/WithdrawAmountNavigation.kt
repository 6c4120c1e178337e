/*
 * Opens the withdraw request screen, building the route when invoked from the user name given at
 * construction, then navigating with the held controller.
 */
package com.example.bet10.presentation

import androidx.navigation.NavHostController
import com.example.bet10.navigation.NavScreens

// Navigation to create withdraw request
class WithdrawAmountNavigation(
    private val navController: NavHostController,
    private val userName: String
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            NavScreens.WithdrawAmount.setupUserId(
                userId = userName,
                )
        )
    }
}
