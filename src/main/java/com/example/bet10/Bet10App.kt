/*
 * Declares the Hilt application class that sets up dependency injection for the whole app.
 */
package com.example.bet10

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class Bet10App : Hilt_Bet10App() {
}
