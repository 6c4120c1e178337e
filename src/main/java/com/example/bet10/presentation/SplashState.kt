/*
 * Names the two splash phases: still showing, or finished.
 */
package com.example.bet10.presentation

enum class SplashState {
    Shown, Completed
}
