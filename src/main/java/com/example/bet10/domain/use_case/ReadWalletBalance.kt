/*
 * Streams the wallet balance held by datastore operations as a flow of doubles, through a
 * non-suspending invoke.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.repository.DatastoreOperations
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ReadWalletBalance @Inject constructor(private val datastoreOperations : DatastoreOperations) {
    operator fun invoke(): Flow<Double> {
        return datastoreOperations.readWalletBalance()
    }
}
