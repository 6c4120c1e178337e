/*
 * Gives callers an injectable suspend function that returns the repository's Flow of Retrofit
 * responses for a user's profile, without processing them further.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.profile.ProfileResponse
import com.example.bet10.domain.repository.ProfileRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class ViewProfileUseCase @Inject constructor(private val profileRepo: ProfileRepo) {
    suspend operator fun invoke(userName: String): Flow<Response<ProfileResponse>> =
        profileRepo.viewProfile(userName)
}
