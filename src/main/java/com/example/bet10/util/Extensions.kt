/*
 * Small Android helpers: a debug log wrapper, and the connectivity check that request runs before
 * sending.
 */
package com.example.bet10.util

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log

fun debugLog(tag: String, message: String) {
    Log.d(tag, message)
}

@Suppress("DEPRECATION")
fun Context.isConnectedToNetwork(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network the value is null, which counts as not connected.
    return connectivityManager.activeNetworkInfo?.isConnected == true
}
