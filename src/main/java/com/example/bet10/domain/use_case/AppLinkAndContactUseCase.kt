/*
 * Wraps the repository's app-link-and-contact fetch in an injectable object that callers run like
 * a function, adding no logic of its own.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.AppLinkAndContact
import com.example.bet10.domain.repository.AppLinkAndContactRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class AppLinkAndContactUseCase @Inject constructor(private val appLinkAndContactRepo: AppLinkAndContactRepo) {

    suspend operator fun invoke() : Flow<Response<AppLinkAndContact>> {
        return appLinkAndContactRepo.appLinkAndContact()
    }
}
