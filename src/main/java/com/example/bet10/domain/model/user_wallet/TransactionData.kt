/*
 * One wallet ledger row with its running balance, date, credited and debited amounts.
 */
package com.example.bet10.domain.model.user_wallet

data class TransactionData(
    val bal: Double,
    val date: String,
    val pay_in: Double,
    val pay_out: Double,
    val ref: String,
    val sl: Int
)
