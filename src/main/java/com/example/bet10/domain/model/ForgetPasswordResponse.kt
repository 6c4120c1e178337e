/*
 * Carries only an error flag and a message, like DepositResponse.
 */
package com.example.bet10.domain.model

data class ForgetPasswordResponse(
    val error: Boolean,
    val message: String
)
