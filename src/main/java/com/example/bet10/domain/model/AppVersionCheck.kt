/*
 * Pairs an app link with a Long varsion and an error flag.
 */
package com.example.bet10.domain.model

data class AppVersionCheck(
    val app_link: String,
    val error: Boolean,
    val varsion: Long
)
