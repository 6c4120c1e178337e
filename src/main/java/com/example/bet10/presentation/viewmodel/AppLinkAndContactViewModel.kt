/*
 * Loads the app-link and contact details for the UI. getAppLinkAndContactInfo passes the use case
 * to request, which feeds the single StateFlow. That flow starts as EmptyState.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.bet10.domain.model.AppLinkAndContact
import com.example.bet10.domain.use_case.AppLinkAndContactUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.answer
import com.example.bet10.util.request
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AppLinkAndContactViewModel @Inject constructor(
    private val appLinkAndContactUseCase: AppLinkAndContactUseCase
) : ViewModel() {

    private val _appLinkAndContactState =
        MutableStateFlow<NetworkResponse<AppLinkAndContact>>(NetworkResponse.EmptyState())
    val appLinkAndContactState: StateFlow<NetworkResponse<AppLinkAndContact>> =
        _appLinkAndContactState.asStateFlow()

    /** The answer has no message of its own, so an error flag gets a fixed one. */
    fun getAppLinkAndContactInfo(context: Context) {
        request(context, _appLinkAndContactState, { appLinkAndContactUseCase() }) {
            // When the error flag is set, answer gets the fixed message. Otherwise it gets a null
            // message and the whole response as data.
            answer(it.error, if (it.error) "Contact details unavailable" else null, it)
        }
    }
}
