/*
 * Entry activity that turns on edge-to-edge drawing and gets the Hilt-provided MainActivityVM. It
 * composes A_Bet10App only when that view model's isLoading is false, so nothing is drawn while
 * loading.
 */
package com.example.bet10

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            val viewModel : MainActivityVM = hiltViewModel()
            if(!viewModel.isLoading) A_Bet10App()
        }
    }
}
