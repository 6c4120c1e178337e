/*
 * Reads and updates a user's profile through two separate state flows, so a failed update does not
 * overwrite the loaded profile. Both calls use the shared request helper. viewProfile keeps the
 * whole response on success, while updateProfile keeps only the server's message.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.bet10.domain.model.profile.ProfileResponse
import com.example.bet10.domain.use_case.UpdateProfileUseCase
import com.example.bet10.domain.use_case.ViewProfileUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.answer
import com.example.bet10.util.request
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val viewProfileUseCase: ViewProfileUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase
) : ViewModel() {

    private val _profileState =
        MutableStateFlow<NetworkResponse<ProfileResponse>>(NetworkResponse.EmptyState())
    val profileState: StateFlow<NetworkResponse<ProfileResponse>> = _profileState.asStateFlow()

    /** Success and Error both carry the server's message. */
    private val _updateProfileState =
        MutableStateFlow<NetworkResponse<String?>>(NetworkResponse.EmptyState())
    val updateProfileState: StateFlow<NetworkResponse<String?>> = _updateProfileState.asStateFlow()

    /**
     * With no network, profileState becomes Error and the profile is not fetched.
     */
    fun viewProfile(context: Context, uid: String) {
        request(context, _profileState, { viewProfileUseCase(uid) }) { answer(it.error, it.message, it) }
    }

    /**
     * Each field goes to the use case unchanged and in this order; nothing here validates them. A
     * repeated call does not cancel the earlier one, so the answer that arrives last sets
     * updateProfileState.
     */
    fun updateProfile(
        context: Context,
        uid: String,
        bankName: String,
        accountNumber: String,
        ifsc: String,
        payTm: String,
        phonePe: String,
        gPay: String
    ) {
        request(context, _updateProfileState, {
            updateProfileUseCase(uid, bankName, accountNumber, ifsc, payTm, phonePe, gPay)
        }) { answer(it.error, it.message, it.message) }
    }
}
