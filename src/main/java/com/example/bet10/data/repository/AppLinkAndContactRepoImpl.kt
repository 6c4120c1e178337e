/*
 * Wraps the app link and contact request in a cold Flow: each collection makes one API call, emits
 * its Response and completes. A network exception reaches the collector uncaught.
 */
package com.example.bet10.data.repository

import com.example.bet10.data.api.ApiService
import com.example.bet10.domain.model.AppLinkAndContact
import com.example.bet10.domain.repository.AppLinkAndContactRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class AppLinkAndContactRepoImpl @Inject constructor(
    private val apiService: ApiService
) : AppLinkAndContactRepo{
    override fun appLinkAndContact(): Flow<Response<AppLinkAndContact>> = flow {
        emit(apiService.appLinkAndContact())
    }
}
