/*
 * Write-and-read pairs for name, user name and wallet balance, where each suspend update stores a
 * value and the matching Flow emits it. readUserInfo emits them combined as a UserInfo.
 */
package com.example.bet10.domain.repository

import com.example.bet10.data.repository.UserInfo
import kotlinx.coroutines.flow.Flow

interface DatastoreOperations {
    suspend fun updateName(name: String)

    fun readName(): Flow<String>

    suspend fun updateUserName(userName: String)

    fun readUserName(): Flow<String>

    suspend fun updateWalletBalance(bal: Double)

    fun readWalletBalance(): Flow<Double>

    fun readUserInfo(): Flow<UserInfo>
}
