/*
 * Reply to a profile update: an error flag and an optional server message.
 */
package com.example.bet10.domain.model

data class ProfileUpdateResponse(
    val error: Boolean,
    val message: String?
)
