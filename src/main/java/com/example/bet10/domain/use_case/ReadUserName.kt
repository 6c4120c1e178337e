/*
 * Streams the user name from datastore operations as strings; it calls readUserName, a different
 * method from ReadNameUseCase's readName.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.repository.DatastoreOperations
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ReadUserName @Inject constructor(private val datastoreOperations : DatastoreOperations) {
    operator fun invoke(): Flow<String> {
        return datastoreOperations.readUserName()
    }
}
