/*
 * Profile reply: name, mobile number, bank details, IFSC code and wallet payment fields, all of
 * them nullable strings.
 */
package com.example.bet10.domain.model.profile

data class ProfileResponse(
    val error: Boolean,
    val message: String?,
    val name: String?,
    val mob: String?,
    val bank: String?,
    val acno: String?,
    val ifsc: String?,
    val paytm: String?,
    val phpay: String?,
    val gpay: String?
)
