package com.example.bet10

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class Bet10App : Application() {
}
