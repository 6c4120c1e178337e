package com.example.bet10.domain.model

/**
 * Answer of login and of the registration OTP check; uid, name and walet_bal come with a success.
 */
data class LoginResponse(
    val error: Boolean,
    val message: String?,
    val uid: String?,
    val name: String?,
    val walet_bal: Double?
)
