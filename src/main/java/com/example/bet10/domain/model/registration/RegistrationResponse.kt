/*
 * Registration reply: only an error flag and an optional message.
 */
package com.example.bet10.domain.model.registration

data class RegistrationResponse(
    val error: Boolean,
    val message: String?
)
