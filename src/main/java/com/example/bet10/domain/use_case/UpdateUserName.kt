/*
 * Wraps the user-name update as an injectable suspend callable that forwards the name straight to
 * DatastoreOperations.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.repository.DatastoreOperations
import javax.inject.Inject

class UpdateUserName @Inject constructor(
    private val datastoreOperations: DatastoreOperations
) {
    suspend operator fun invoke(name: String) {
        datastoreOperations.updateUserName(name)
    }
}
