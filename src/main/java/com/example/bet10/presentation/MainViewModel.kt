/*
 * Holds the selected main screen as Compose state, starting at Home, and passes route navigation
 * on to the given NavController.
 */
package com.example.bet10.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor() : ViewModel() {
    private val _screenState = mutableStateOf(Screens.Home)
    /**
     * Reads made during composition recompose when setScreen changes the value.
     */
    val screenState: Screens get() = _screenState.value

    fun setScreen(screens: Screens) {
        _screenState.value = screens
    }

    fun navigateTo(navController: NavController, route: String) {
        navController.navigate(route)
    }
}
