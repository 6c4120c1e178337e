/*
 * Builds the signed-in home screen: a Scaffold with a top bar showing the coin balance, a bottom
 * navigation bar, a side drawer and an animated content area. AuthViewModel reports the balance
 * through a callback into local Compose state, and the AppLinkAndContactViewModel state flow
 * supplies the share link and deposit number, which are copied into local state only on success.
 * The MainViewModel's screenState is the selected tab: the bottom bar passes that view model to
 * its click handler and marks the matching item, and the content area animates to each new value.
 * Drawer and top-bar actions come from helper builders that take the NavHostController and
 * userName. getTransitionDirection turns a pair of tab indexes into a slide direction.
 */
package com.example.bet10.presentation

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.example.bet10.R
import com.example.bet10.presentation.viewmodel.AppLinkAndContactViewModel
import com.example.bet10.presentation.viewmodel.AuthViewModel
import com.example.bet10.ui.theme.betRed
import com.example.bet10.ui.theme.whiteVariant
import com.example.bet10.util.NetworkResponse
import kotlinx.coroutines.CoroutineScope

@Composable
fun MainScreen(
    navController: NavHostController,
    userName: String,
    name: String
) {

    val scaffoldState: ScaffoldState =
        rememberScaffoldState()

    val coroutineScope: CoroutineScope =
        rememberCoroutineScope()


    // Hilt supplies this view model; it is used both to read the balance and to build the logout
    // action, so both go through one instance.
    val viewModel: AuthViewModel =
        hiltViewModel()

    val appLinkAndContactViewModel: AppLinkAndContactViewModel = hiltViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates that arrive in the background show up once the screen is visible again.
    val appLinkState = appLinkAndContactViewModel.appLinkAndContactState.collectAsStateWithLifecycle()

    // -1.0 stands until the first callback arrives, so the top bar first reads "Coins: -1.0".
    var balance by remember {
        mutableDoubleStateOf(-1.0)
    }
    // Stays empty until a Success response arrives; the share action reads it only when tapped, so
    // it always uses the latest value.
    val appLink = remember { mutableStateOf("") }

    // Passed down as the MutableState holder itself rather than its value, so the content
    // composable sees later updates.
    val depositNumber = remember {mutableStateOf("")}

    val context = LocalContext.current
    // Keyed on balance, so the read starts on first composition and starts again each time the
    // callback stores a different value; storing an equal value does not relaunch it.
    LaunchedEffect(key1 = balance) {
        viewModel.readUserBalance(
            userBalanceCallback(
                viewModel,
                userBalanceState = { balance = it }
            )
        )
    }

    // The Unit key makes this request run once each time MainScreen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
      appLinkAndContactViewModel.getAppLinkAndContactInfo(context)
    }
    // Restarts whenever the collected response changes; only Success writes the two holders, so
    // Error, EmptyState and Loading keep whatever values were set before.
    LaunchedEffect(key1 = appLinkState.value) {
            when(appLinkState.value) {
                is NetworkResponse.Success -> {
                    // A null data object or field falls back to an empty string, so the holders
                    // never hold null.
                    appLink.value = appLinkState.value.data?.app_link ?: ""
                    depositNumber.value = appLinkState.value.data?.depost_no?:""
                }
                is NetworkResponse.Error -> {}
                is NetworkResponse.EmptyState -> {}
                is NetworkResponse.Loading -> {}
            }

    }

    Scaffold(scaffoldState = scaffoldState, topBar = {
        Bet10TopBar(balance = balance.toString(),
            openDrawer = openDrawerAction(coroutineScope, scaffoldState),
            navigateToNotification = navigateToNotificationAction(navController,userName))
    }, bottomBar = {
        HomeBottomBar(navController = navController)
    }, drawerContent = {
        Bet10Drawer(
            name = name,
            userName = userName,
            updateProfile = updateProfileAction(navController,userName),
            share = { shareApp(context, appLink.value) },
            walletTransaction = walletTransactionAction(navController),
            gameRuleRewards =  gameRuleRewardsAction(navController),
            onLogout = logoutAction(viewModel, navController)
        )
    }) { paddingValues ->

        val modifier = Modifier.padding(paddingValues)


        // viewModel() resolves through the current ViewModelStoreOwner, so this call and the one
        // in HomeBottomBar get the same MainViewModel. That is how a bottom-bar click reaches this
        // content area.
        val mainViewModel: MainViewModel = viewModel()
        val screenState: Screens = mainViewModel.screenState

        // When screenState changes, mainScreenTransitionSpec animates the old content out and the
        // new one in; `it` is the screen being drawn, which during a transition can be the
        // outgoing one.
        AnimatedContent(
            targetState = screenState,
            modifier = modifier,
            transitionSpec = mainScreenTransitionSpec, label = ""
        ) {   mainScreenContent(mainViewModel,
            userName,navController,balance,depositNumber,it)
        }

    }
}

/**
 * Because it is a const, the value is inlined at each use; internal makes it visible across the
 * module.
 */
internal const val CONTENT_ANIMATION_DURATION = 300


/**
 * Hands the link to the system chooser as plain text. startActivity is called directly, so it
 * fails if no app can handle ACTION_SEND.
 */
private fun shareApp(context: Context, link: String) {
    val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, link)
    }
    context.startActivity(sendIntent)
}

/**
 * Top bar with a menu button that opens the drawer, and on the right a wallet icon, the "Coins:"
 * text and a notifications button. The balance arrives already formatted as a string.
 */
@Composable
fun Bet10TopBar(
    modifier: Modifier = Modifier,
    balance : String,openDrawer : () -> Unit,navigateToNotification : () -> Unit
) {

    // The status-bar top inset is applied as padding so the red bar sits below the system status
    // bar.
    TopAppBar(
        title = {

        },
        modifier = modifier.windowInsetsPadding(
            WindowInsets.statusBars.only(
                WindowInsetsSides.Top
            )
        ),
        navigationIcon = {
            IconButton(
                onClick = openDrawer,
            ) {
                Icon(Icons.Default.Menu, contentDescription = "Menu", tint = Color.White)
            }
        }, actions = {
            Icon(
                painter = painterResource(id = R.drawable.wallet),
                contentDescription = null,
                modifier = modifier.size(25.dp),
                tint = Color.White
            )

            Spacer(modifier = modifier.width(8.dp))
            Text(
                text = "Coins: $balance",
                color = whiteVariant,
                style = MaterialTheme.typography.subtitle1
            )

            Spacer(modifier = modifier.width(8.dp))

            IconButton(onClick = navigateToNotification, modifier = modifier.size(25.dp)) {
                Icon(Icons.Default.Notifications, contentDescription = "Notifications", tint = Color.White)
            }
            Spacer(modifier = modifier.width(8.dp))

        }, backgroundColor = betRed
    )


}


/**
 * Draws one item per Screens entry in declaration order and highlights the one that matches the
 * shared MainViewModel's screenState.
 */
@Composable
fun HomeBottomBar(
    navController: NavHostController,
    modifier: Modifier = Modifier
) {

    val mainViewModel: MainViewModel = viewModel()

    val currentScreen = mainViewModel.screenState

    BottomNavigation(
        modifier = modifier.windowInsetsPadding(
            WindowInsets.navigationBars.only(
                WindowInsetsSides.Bottom
            )
        ),
        backgroundColor = betRed
    ) {


        // Items are compared by name, so exactly one item is selected as long as every entry name
        // is distinct.
        Screens.entries.forEach { screen ->

            val isSelected = currentScreen.name == screen.name

            // The click, icon and label builders all receive currentScreen, so each can change its
            // output depending on whether this item is the active one.
            BottomNavigationItem(
                selected = isSelected, onClick = homeBottomBarOnClick(currentScreen = currentScreen,screen = screen,mainViewModel = mainViewModel
                 ), icon = homeBottomBarIcon(screen = screen,currentScreen = currentScreen),
                label =homeBottomBarLabel(screen = screen, currentScreen = currentScreen)
            )
        }
    }
}

/**
 * Drawer body: a header with avatar and name, five text buttons, then a logo and version pinned to
 * the bottom. Each button only calls the lambda it was given; updateProfile and walletTransaction
 * receive userName.
 */
@Composable
fun Bet10Drawer(
    name: String,userName:String,
    modifier: Modifier = Modifier,updateProfile:(String)-> Unit,share : ()-> Unit,
    walletTransaction: (String) -> Unit, gameRuleRewards : () -> Unit,
    onLogout : () -> Unit
) {

    // The vertical gradient runs from betRed at the top to whiteVariant at the bottom, across the
    // whole drawer height.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(betRed, whiteVariant))),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header is a fixed 300.dp tall, with its content centred vertically inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.height(20.dp))
            Image(
                painter = painterResource(id = R.drawable.user),
                contentDescription = "user",
                modifier = modifier.size(150.dp)
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = name,
                color = Color.White,
                style = MaterialTheme.typography.h6
            )

        }


        Spacer(modifier = Modifier.height(24.dp))

        TextButton(onClick = { updateProfile(userName) }) {
            Image(
                painter = painterResource(id = R.drawable.settings),
                contentDescription = "Settings",
                modifier = modifier.size(30.dp)
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = "UPDATE PROFILE",
                modifier = modifier.fillMaxWidth(),
                color = Color.White,
                style = MaterialTheme.typography.subtitle1
            )
        }


        // The share lambda takes no arguments; the link it shares is captured by MainScreen.
        TextButton(onClick = { share() }) {
            Image(
                painter = painterResource(id = R.drawable.share),
                contentDescription = "Settings",
                modifier = modifier.size(30.dp)
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = "SHARE",
                modifier = modifier.fillMaxWidth(),
                color = Color.White,
                style = MaterialTheme.typography.subtitle1
            )
        }

        TextButton(onClick = { walletTransaction(userName) }) {
            Image(
                painter = painterResource(id = R.drawable.transactions),
                contentDescription = "Settings",
                modifier = modifier.size(30.dp)
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = "WALLET TRANSACTIONS",
                modifier = modifier.fillMaxWidth(),
                color = Color.White,
                style = MaterialTheme.typography.subtitle1
            )
        }

        TextButton(onClick = { gameRuleRewards() }) {
            Image(
                painter = painterResource(id = R.drawable.reward),
                contentDescription = "Settings",
                modifier = modifier.size(30.dp)
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = "GAME RULES & REWARDS",
                modifier = modifier.fillMaxWidth(),
                color = Color.White,
                style = MaterialTheme.typography.subtitle1
            )
        }

        TextButton(onClick = onLogout) {
            Image(
                painter = painterResource(id = R.drawable.exit),
                contentDescription = "exit",
                modifier = modifier.size(30.dp)
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = "LOG OUT",
                modifier = modifier.fillMaxWidth(),
                color = Color.White,
                style = MaterialTheme.typography.subtitle1
            )
        }

        // fillMaxSize takes the space left under the buttons, and Arrangement.Bottom pushes the
        // logo and version text to its bottom edge. navigationBarsPadding keeps them above the
        // system navigation bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(id = R.mipmap.bet10),
                contentDescription = "logo",
                modifier = modifier.size(50.dp)
            )

            // The version string is fixed text here and is not read from the package.
            Text(text = "Version-1.2", color = Color.Black.copy(alpha = 0.6f))
        }

    }

}


/**
 * Picks the slide direction for a tab change from the two tab indexes.
 */
fun getTransitionDirection(
    initialIndex: Int,
    targetIndex: Int,
): AnimatedContentTransitionScope.SlideDirection {
    // A strictly larger target slides Left, for example 0 to 2. Any other case slides Right,
    // including 2 to 0 and an equal pair such as 1 to 1.
    return if (targetIndex > initialIndex) {
        AnimatedContentTransitionScope.SlideDirection.Left
    } else {
        AnimatedContentTransitionScope.SlideDirection.Right
    }
}
