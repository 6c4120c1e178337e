package com.example.bet10.presentation

import androidx.compose.runtime.MutableDoubleState

// Writes the wallet balance from the dashboard into the shared balance state
class BalanceUpdate(
    private val balance: MutableDoubleState,
) : (Double) -> Unit {
    override fun invoke(value: Double) {
        balance.doubleValue = value
    }
}
