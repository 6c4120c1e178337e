/*
 * Carries an error flag, a message and walet_bal as a Double.
 */
package com.example.bet10.domain.model

data class BidResponse(
    val error: Boolean,
    val message: String,
    val walet_bal: Double
)
