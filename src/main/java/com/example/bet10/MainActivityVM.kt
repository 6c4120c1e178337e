package com.example.bet10

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Nothing is loaded before the first screen, which does its own checks.
 */
@HiltViewModel
class MainActivityVM @Inject constructor() : ViewModel() {
    val isLoading = false
}
