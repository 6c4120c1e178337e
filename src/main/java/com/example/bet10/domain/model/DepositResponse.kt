/*
 * Carries only an error flag and a message for a deposit request.
 */
package com.example.bet10.domain.model

data class DepositResponse(
    val error: Boolean,
    val message: String
)
