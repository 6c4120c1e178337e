/*
 * Runs an app-version check and publishes its progress as a StateFlow of NetworkResponse for the
 * UI. checkAppVersion first tests connectivity through the given Context. When offline it
 * publishes Error at once; otherwise it launches in viewModelScope, publishes Loading, then maps
 * each response from the use case flow to Success or Error.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.bet10.domain.model.AppVersionCheck
import com.example.bet10.domain.use_case.CheckAppVersionUsecase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.isConnectedToNetwork
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AppVersionCheckViewModel @Inject constructor(
    private val appVersionUsecase: CheckAppVersionUsecase
) :ViewModel()
{
    /**
     * Starts as EmptyState until the first check; only this class writes it.
     */
    private val _checkAppVersion = MutableStateFlow<NetworkResponse<AppVersionCheck>>(NetworkResponse.EmptyState())
    val checkAppVersion = _checkAppVersion.asStateFlow()

    fun checkAppVersion(context: Context)
    {
        // When offline no coroutine is launched, so no Loading state comes before the Error.
        if(!context.isConnectedToNetwork()){
            _checkAppVersion.update { NetworkResponse.Error("Not connected to any network") }
        }else{
            viewModelScope.launch {
                _checkAppVersion.update { NetworkResponse.Loading() }
                // catch handles only exceptions from the use case flow; each later emission
                // overwrites the state, so the last response wins.
                appVersionUsecase()
                    .catch { e ->
                        _checkAppVersion.update { NetworkResponse.Error(e.message) }
                    }.collect{
                        val responseBody = it.body()
                        // A missing body (a non-success HTTP status) or one with its error flag set
                        // becomes Error.
                        if(responseBody == null || (responseBody.error)){ _checkAppVersion.update { NetworkResponse.Error("Error occurs") } }
                        else{ _checkAppVersion.update { NetworkResponse.Success(responseBody) } }
                    }
            }
        }
    }
}
