/*
 * Writes a name through datastore operations; invoke suspends until that call returns and gives
 * back nothing.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.repository.DatastoreOperations
import javax.inject.Inject

class UpdateNameUseCase @Inject constructor(private val datastoreOperations : DatastoreOperations) {
    suspend operator fun invoke(name: String) {
        datastoreOperations.updateName(name)
    }
}
