package com.example.bet10.domain.model

/**
 * walet_bal is the balance left after the request.
 */
data class WithdrawalBalResponse(
    val error: Boolean,
    val message: String?,
    val walet_bal: Double?
)
