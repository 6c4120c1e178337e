/*
 * Stores the signed-in user's display name, server user name and wallet balance in one Preferences
 * DataStore file. Each value has a suspending write and a read Flow. Every read maps the whole
 * preferences snapshot, so its Flow emits again when any key in the store changes. readName and
 * readUserName turn a missing key into "" and readWalletBalance turns it into 0.0. readUserInfo
 * keeps missing keys as null, so callers can tell a value that was never saved from an empty one.
 */
package com.example.bet10.data.repository

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.example.bet10.domain.repository.DatastoreOperations
import com.example.bet10.util.Constants
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The signed-in user: userName is the user id the server knows, name the one shown.
 */
data class UserInfo(val userName: String?, val name: String?)

/**
 * Singleton scope keeps a single DataStore instance for this file across the whole app.
 */
@Singleton
class DatastoreOperationsImpl @Inject constructor(
    @ApplicationContext context: Context
) : DatastoreOperations {
    // One store for the application; DataStore allows a single active instance per file.
    private val dataStore = PreferenceDataStoreFactory.create {
        context.preferencesDataStoreFile(Constants.DATASTORE_NAME)
    }
    private val nameKey = stringPreferencesKey("name")
    /**
     * These key strings are the names written to disk. Renaming one makes previously saved values
     * unreadable under the new name.
     */
    private val userNameKey = stringPreferencesKey("user_name")
    private val balanceKey = doublePreferencesKey("wallet_balance")

    override suspend fun updateName(name: String) {
        dataStore.edit { it[nameKey] = name }
    }

    override fun readName(): Flow<String> = dataStore.data.map { it[nameKey] ?: "" }

    override suspend fun updateUserName(userName: String) {
        dataStore.edit { it[userNameKey] = userName }
    }

    override fun readUserName(): Flow<String> = dataStore.data.map { it[userNameKey] ?: "" }

    override suspend fun updateWalletBalance(bal: Double) {
        dataStore.edit { it[balanceKey] = bal }
    }

    /**
     * A balance that was never saved reads as 0.0, the same as a saved zero.
     */
    override fun readWalletBalance(): Flow<Double> = dataStore.data.map { it[balanceKey] ?: 0.0 }

    /**
     * Unlike the other reads, this one keeps null for a key that was never written.
     */
    override fun readUserInfo(): Flow<UserInfo> =
        dataStore.data.map { UserInfo(it[userNameKey], it[nameKey]) }
}
