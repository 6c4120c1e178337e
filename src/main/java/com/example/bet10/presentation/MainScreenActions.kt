/*
 * Turns the MainScreen scaffold's needs into small functions and lambdas: navigation actions on a
 * NavHostController, drawer opening, logout, bottom-bar click, icon and label builders, and the
 * tab transition. Each action captures its controller or view model when it is built and does
 * nothing until invoked. Bottom-bar items map each Screens entry to its BottomNavItems icon and
 * label, and tint the selected one fully white.
 */
package com.example.bet10.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.material.Icon
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.example.bet10.navigation.NavScreens
import com.example.bet10.presentation.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Actions and pieces that MainScreen.kt wires into its scaffold.

/** Hands every balance read from the store on to the screen's state. */
fun userBalanceCallback(
    viewModel: AuthViewModel,
    userBalanceState: (Double) -> Unit
): (Double) -> Unit = { userBalanceState(it) }

/**
 * drawerState.open suspends while the drawer animates, so it runs in a coroutine launched on the
 * given scope.
 */
fun openDrawerAction(coroutineScope: CoroutineScope, scaffoldState: ScaffoldState): () -> Unit = {
    coroutineScope.launch { scaffoldState.drawerState.open() }
}

/**
 * The route embeds userName through setupUserName.
 */
fun navigateToNotificationAction(navController: NavHostController, userName: String): () -> Unit = {
    navController.navigate(NavScreens.NotificationScreen.setupUserName(userName))
}

/** The drawer passes the user id it captured; it is the same value as userName. */
fun updateProfileAction(navController: NavHostController, userName: String): (String) -> Unit = {
    navController.navigate(NavScreens.UpdateProfile.setupUserName(it.ifEmpty { userName }))
}

/**
 * Uses whatever id the caller passes, with no fallback.
 */
fun walletTransactionAction(navController: NavHostController): (String) -> Unit = {
    navController.navigate(NavScreens.WalletTransactions.setupUserName(it))
}

/**
 * A fixed route with no user argument.
 */
fun gameRuleRewardsAction(navController: NavHostController): () -> Unit = {
    navController.navigate(NavScreens.GameRule.route)
}

/** Clears the stored user, then goes to login with the whole back stack popped. */
fun logoutAction(viewModel: AuthViewModel, navController: NavHostController): () -> Unit = {
    viewModel.logout {
        // Navigation runs inside the callback handed to logout, after the store has been cleared;
        // popUpTo(0) removes every earlier destination.
        navController.navigate(NavScreens.LoginScreen.route) { popUpTo(0) }
    }
}

/** Slides towards the tab with the higher index (see getTransitionDirection). */
val mainScreenTransitionSpec: AnimatedContentTransitionScope<Screens>.() -> ContentTransform = {
    val direction = getTransitionDirection(initialState.ordinal, targetState.ordinal)
    slideIntoContainer(towards = direction, animationSpec = tween(CONTENT_ANIMATION_DURATION)) togetherWith
            slideOutOfContainer(towards = direction, animationSpec = tween(CONTENT_ANIMATION_DURATION))
}

@Composable
fun AnimatedContentScope.mainScreenContent(
    mainViewModel: MainViewModel,
    userName: String,
    navController: NavHostController,
    balance: Double,
    depositNumber: MutableState<String>,
    state: Screens
) {
    // The balance is captured by remember on the first composition only, so later balance values
    // passed in do not update this state.
    AnimatedScreenContent(
        userName,
        mainViewModel,
        navController,
        remember { mutableDoubleStateOf(balance) },
        depositNumber
    )(this, state)
}

/**
 * Every click sets the tab through MainViewModel, including a click on the tab already shown.
 */
fun homeBottomBarOnClick(
    currentScreen: Screens,
    screen: Screens,
    mainViewModel: MainViewModel
): () -> Unit = {
    mainViewModel.setScreen(screen)
}

@Composable
fun homeBottomBarIcon(screen: Screens, currentScreen: Screens): @Composable () -> Unit = {
    val item = screen.toBottomNavItem()
    Icon(
        imageVector = item.icon,
        contentDescription = item.label,
        tint = bottomBarColor(selected = screen == currentScreen)
    )
}

@Composable
fun homeBottomBarLabel(screen: Screens, currentScreen: Screens): @Composable () -> Unit = {
    Text(
        text = screen.toBottomNavItem().label,
        color = bottomBarColor(selected = screen == currentScreen)
    )
}

/**
 * The selected item is opaque white and the others are white at 60% alpha.
 */
private fun bottomBarColor(selected: Boolean): Color =
    if (selected) Color.White else Color.White.copy(alpha = 0.6f)

/**
 * An exhaustive when over Screens, so adding a Screens entry fails to compile until it is mapped
 * here.
 */
private fun Screens.toBottomNavItem(): BottomNavItems = when (this) {
    Screens.Home -> BottomNavItems.Home
    Screens.MyBid -> BottomNavItems.MyBid
    Screens.Result -> BottomNavItems.Result
    Screens.Contact -> BottomNavItems.Contact
    Screens.Profile -> BottomNavItems.Profile
}
