/*
 * Loads a user's dashboard and publishes each stage of that request as a NetworkResponse in a
 * StateFlow, starting from EmptyState. getDashBoard checks connectivity first, then sets Loading
 * on the IO dispatcher and collects the use case's flow. Thrown exceptions and error bodies become
 * Error, and a good body becomes Success. The wallet balance from a successful body is also copied
 * into Compose state.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.bet10.domain.model.AppVersionCheck
import com.example.bet10.domain.model.dashboard.DashboardResponse
import com.example.bet10.domain.use_case.CheckAppVersionUsecase
import com.example.bet10.domain.use_case.GetDashboardUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.isConnectedToNetwork
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val dashboardUseCase: GetDashboardUseCase,
    private val checkAppVersionUsecase: CheckAppVersionUsecase
): ViewModel() {

    /**
     * Each getDashBoard call overwrites this value. Concurrent calls write to the same flow, so
     * whichever write comes last wins.
     */
    private val _dashboardFlow = MutableStateFlow<NetworkResponse<DashboardResponse>>(NetworkResponse.EmptyState())
    val dashboardFlow: StateFlow<NetworkResponse<DashboardResponse>> = _dashboardFlow.asStateFlow()

    private val _checkAppVersion = MutableStateFlow<NetworkResponse<AppVersionCheck>>(NetworkResponse.EmptyState())
    val checkAppVersion: StateFlow<NetworkResponse<AppVersionCheck>> = _checkAppVersion.asStateFlow()

     /**
      * This stays 0.0 until a successful body carries walet_bal. Later errors leave the last
      * balance in place.
      */
     val balanceState = mutableDoubleStateOf(0.0)

    fun getDashBoard(context: Context, uid: String){
        viewModelScope.launch {
            // The connectivity check comes before any Loading, so an offline call goes straight to
            // Error.
            if (!context.isConnectedToNetwork()) {
                _dashboardFlow.value = NetworkResponse.Error("Internet unavailable")
            }else{
                // The nested launch moves the use case off the main thread. StateFlow.value may be
                // set from any thread.
                viewModelScope.launch(Dispatchers.IO) {
                    _dashboardFlow.value = NetworkResponse.Loading()
                    // Timeouts get a fixed message. Any other exception passes on its own message,
                    // which may be null.
                    dashboardUseCase.invoke(uid = uid)
                        .catch { e->
                            if (e is SocketTimeoutException) {
                                _dashboardFlow.value = NetworkResponse.Error("Server unreachable")
                            }else{
                                _dashboardFlow.value = NetworkResponse.Error(e.message)

                            }
                        }.collect {
                            // A null body produces an error that includes the HTTP status; a 500
                            // reply, for example, yields "Server error 500".
                            if(it.body() == null){
                                _dashboardFlow.value = NetworkResponse.Error("Server error ${it.code()}")
                            }else if(it.body()?.error== true){
                                _dashboardFlow.value = NetworkResponse.Error(it.body()?.message)
                            }else{
                                _dashboardFlow.value = NetworkResponse.Success(it.body())
                                // balanceState is Compose state, so readers of it recompose with
                                // the wallet balance from each successful body that has one.
                                it.body()?.walet_bal?.let { bal -> balanceState.doubleValue = bal }
                            }
                        }
                }
            }

        }

    }

}
