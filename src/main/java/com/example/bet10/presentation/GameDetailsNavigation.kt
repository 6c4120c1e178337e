/*
 * A function object bound to a NavHostController and a user name. Given a game's id and name, it
 * pushes that game's details route. It can be passed anywhere a (String, String) -> Unit callback
 * is expected.
 */
package com.example.bet10.presentation

import androidx.navigation.NavHostController
import com.example.bet10.navigation.NavScreens

// Navigation from a game on the home list to its details
class GameDetailsNavigation(
    private val navController: NavHostController,
    private val userName: String,
) : (String, String) -> Unit {
    override fun invoke(gameId: String, gameName: String) {
        navController.navigate(
            NavScreens.GameDetails.setupUserName(
                userName = userName,
                gameId = gameId,
                gameName = gameName
            )
        )
    }
}
