/*
 * Returns the auth repository's app-version check flow; invoke is not suspending, so it can be
 * called without a coroutine.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.AppVersionCheck
import com.example.bet10.domain.repository.AuthRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class CheckAppVersionUsecase @Inject constructor(private val authRepo: AuthRepo) {

    operator fun invoke(): Flow<Response<AppVersionCheck>> {
        return authRepo.appVersionCheck()
    }
}
