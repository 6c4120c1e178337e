/*
 * Builds the app's navigation graph, starting at the landing route, whose screen either opens the
 * main screen, goes to login or pushes a web view. Each route's screen gets its arguments from the
 * back-stack entry through arg, which turns a missing argument into an empty string. Only the bid
 * route declares a typed argument, the boolean status. Landing success and login success both call
 * openMain, which clears the whole back stack, so Back cannot return to login or landing.
 */
package com.example.bet10

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.example.bet10.navigation.NavScreens
import com.example.bet10.presentation.BidScreen
import com.example.bet10.presentation.ContactScreen
import com.example.bet10.presentation.DepositAmountScreen
import com.example.bet10.presentation.GameDetailsScreen
import com.example.bet10.presentation.GameResultScreen
import com.example.bet10.presentation.GameRuleScreen
import com.example.bet10.presentation.LandingScreen
import com.example.bet10.presentation.LoginScreen
import com.example.bet10.presentation.MainScreen
import com.example.bet10.presentation.NotificationScreen
import com.example.bet10.presentation.UpdateProfileScreen
import com.example.bet10.presentation.WalletTransactionsScreen
import com.example.bet10.presentation.WebViewScreen
import com.example.bet10.presentation.WithdrawAmountScreen

/**
 * Route name of the start destination. It is kept here rather than in NavScreens, so only this
 * graph refers to it.
 */
private const val LANDING = "landing"

/**
 * The app's navigation: the landing screen first, then every route of NavScreens.
 */
@Composable
fun A_Bet10App(navController: NavHostController = rememberNavController()) {
    // Builds the main route from userName and name. popUpTo(0) pops every entry, the start
    // destination included, so the main screen becomes the only entry on the stack.
    val openMain = { userName: String, name: String ->
        navController.navigate(NavScreens.MainScreen.setupUserName(userName, name)) { popUpTo(0) }
    }
    NavHost(navController = navController, startDestination = LANDING) {
        composable(LANDING) {
            // A failed landing check also clears the stack before showing login. The web view is
            // pushed on top without popping, so Back from it returns to landing.
            LandingScreen(
                navigateToWebView = { navController.navigate(NavScreens.WebView.setupUrl(it)) },
                onSuccess = openMain,
                onFailure = { navController.navigate(NavScreens.LoginScreen.route) { popUpTo(0) } }
            )
        }
        composable(NavScreens.LoginScreen.route) { LoginScreen(onLoginSuccess = openMain) }
        composable(NavScreens.MainScreen.route) {
            // A missing userName or name reaches MainScreen as "" through arg, never as null.
            MainScreen(navController, it.arg("userName"), it.arg("name"))
        }
        composable(NavScreens.Contact.route) { ContactScreen() }
        composable(NavScreens.GameDetails.route) {
            GameDetailsScreen(navController, it.arg("userName"), it.arg("gameId"), it.arg("gameName"))
        }
        composable(NavScreens.WalletTransactions.route) { WalletTransactionsScreen(it.arg("userId")) }
        composable(NavScreens.WithdrawAmount.route) { WithdrawAmountScreen(it.arg("userId")) }
        composable(NavScreens.DepositAmount.route) {
            DepositAmountScreen(navController, it.arg("userId"), it.arg("depositNumber"))
        }
        // Status is declared BoolType so that it is parsed as a boolean and can be read with
        // getBoolean. The other arguments stay strings and are read through arg.
        composable(
            NavScreens.BidScreen.route,
            arguments = listOf(navArgument("status") { type = NavType.BoolType })
        ) {
            // When the arguments bundle is null the status falls back to false, and BidScreen then
            // shows only "Bidding closed".
            BidScreen(
                it.arg("userName"), it.arg("gameId"), it.arg("dayGameId"),
                it.arguments?.getBoolean("status") ?: false
            )
        }
        composable(NavScreens.GameResult.route) { GameResultScreen(it.arg("gameId")) }
        composable(NavScreens.NotificationScreen.route) { NotificationScreen(it.arg("userName")) }
        composable(NavScreens.UpdateProfile.route) { UpdateProfileScreen(it.arg("userName")) }
        composable(NavScreens.GameRule.route) { GameRuleScreen() }
        composable(NavScreens.WebView.route) { WebViewScreen(it.arg("url")) }
    }
}

/**
 * Reads one string argument. A null bundle or a missing key gives "", so every screen receives a
 * non-null value.
 */
private fun NavBackStackEntry.arg(name: String): String = arguments?.getString(name) ?: ""
