/*
 * Exposes the name held by datastore operations as a flow of strings, through a non-suspending
 * invoke.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.repository.DatastoreOperations
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ReadNameUseCase @Inject constructor(private val datastoreOperations : DatastoreOperations) {
    operator fun invoke(): Flow<String> {
        return datastoreOperations.readName()
    }
}
