/*
 * Maps the current Screens value from an animated content transition to the matching screen
 * composable, passing along the user name, navigation controller and state holders this object was
 * built with. Only Home gets callbacks for game details, balance, refresh, deposit and withdraw.
 * The animatedScope argument is not read, and any Screens value not listed renders nothing.
 */
package com.example.bet10.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

// Contains and shows appropriate active screen
class AnimatedScreenContent(
    private val userName: String,
    private val mainViewModel: MainViewModel,
    private val navController: NavHostController,
    private val balance: MutableDoubleState,
    private val depositNumber: MutableState<String>,
): @Composable (AnimatedContentScope, Screens) -> Unit {
    @Composable
    override fun invoke(
        animatedScope: AnimatedContentScope,
        state: Screens
    ) {
        when (state) {
            // The navigation objects here are rebuilt on each recomposition, unlike the two
            // remembered values below.
            Screens.Home -> HomeScreen(
                userName = userName,
                navigateToGameDetails = GameDetailsNavigation(
                    navController = navController,
                    userName = userName,
                ),
                balance = remember {
                    // Remembered with no key, so it is built once for this branch and keeps the
                    // balance holder it was first given.
                    BalanceUpdate(
                        balance = balance
                    )
                },
                refreshAction = remember(mainViewModel) {
                    // Keyed on mainViewModel, so a new RefreshAction is built only when a
                    // different view model instance arrives.
                    RefreshAction(
                        viewModel = mainViewModel
                    )
                },
                createDepositAction = DepositAmountNavigation(
                    navController = navController,
                    userName = userName,
                    depositNumber = depositNumber
                ),
                createWithdrawAction = WithdrawAmountNavigation(
                    navController = navController,
                    userName = userName
                )
            )
            Screens.MyBid -> MyBidScreen(
                userName = userName
            )
            // The user name is passed in as the userId parameter.
            Screens.Result -> ResultScreen(
                userId = userName,
                navController = navController
            )
            Screens.Contact -> ContactScreen()
            Screens.Profile -> ProfileScreen(userId = userName)
            else -> {}
        }
    }
}
