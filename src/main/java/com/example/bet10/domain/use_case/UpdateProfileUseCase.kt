/*
 * Sends a user's bank name, account number, IFSC and three payment-app fields to the profile
 * repository in one update call.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.ProfileUpdateResponse
import com.example.bet10.domain.repository.ProfileRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class UpdateProfileUseCase @Inject constructor(private val profileRepo: ProfileRepo) {

    suspend operator fun invoke(
        userName: String,
        bankName : String,
        accountNumber : String,
        ifsc : String,
        payTm : String,
        phonePe : String,
        gPay : String
    ) : Flow<Response<ProfileUpdateResponse>> {
        // All seven arguments are strings, so a swapped order would still compile; keep it
        // matching the repository's parameters.
        return profileRepo.updateProfile(userName, bankName, accountNumber, ifsc, payTm, phonePe, gPay)
    }
}
