/*
 * Streams the stored UserInfo from datastore operations; that UserInfo type comes from the data
 * layer package, though this is a domain use case.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.data.repository.UserInfo
import com.example.bet10.domain.repository.DatastoreOperations
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ReadUserInfoUseCase @Inject constructor(private val datastoreOperations : DatastoreOperations) {
    operator fun invoke(): Flow<UserInfo> {
        return datastoreOperations.readUserInfo()
    }
}
