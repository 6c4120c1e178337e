/*
 * Wallet history reply, where Gson fills walletTransactions from the JSON key "data" and sets the
 * balance, error flag and message beside it.
 */
package com.example.bet10.domain.model.user_wallet

import com.google.gson.annotations.SerializedName

data class WalletTransactionResponse(
    @SerializedName("data")
    val walletTransactions: List<TransactionData>,
    val walet_bal: Double,
    val error: Boolean,
    val message: String
)
