/*
 * Exposes the wallet-balance update as an injectable suspend callable; the Double is passed
 * unchanged to DatastoreOperations.updateWalletBalance.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.repository.DatastoreOperations
import javax.inject.Inject

class UpdateWalletBalanceUseCase @Inject constructor(
    private val datastoreOperations: DatastoreOperations
) {
    suspend operator fun invoke(bal: Double) {
        datastoreOperations.updateWalletBalance(bal)
    }
}
