/*
 * Holds an app link, two contact strings, depost_no and an error flag.
 */
package com.example.bet10.domain.model

data class AppLinkAndContact(
    val app_link: String,
    val contact: String,
    val error: Boolean,
    val wp_contact: String,
    val depost_no: String
)
