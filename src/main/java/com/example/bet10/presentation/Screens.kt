/*
 * Names the five main screens, and MainViewModel starts at Home.
 */
package com.example.bet10.presentation

enum class Screens {
    Home,
    MyBid,
    Result,
    Contact,
    Profile
}
