/*
 * Contract whose single call emits the app link and contact details as a Retrofit Response inside
 * a Flow.
 */
package com.example.bet10.domain.repository

import com.example.bet10.domain.model.AppLinkAndContact
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface AppLinkAndContactRepo {
    fun appLinkAndContact(): Flow<Response<AppLinkAndContact>>
}
