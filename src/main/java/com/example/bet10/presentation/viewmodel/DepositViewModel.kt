/*
 * Submits a deposit and exposes the result as a NetworkResponse holding the server's message text.
 * It also keeps track of which DepositScreen is shown. The deposit function checks connectivity on
 * the calling thread, then sets Loading on the IO dispatcher and collects the use case's flow.
 * Exceptions, a missing body and a set error flag each become Error. The screen state is changed
 * only through setScreen and does not depend on the request.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.bet10.domain.use_case.DepositUseCase
import com.example.bet10.presentation.DepositScreen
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
class DepositViewModel @Inject constructor(
    private val depositUseCase: DepositUseCase
): ViewModel(){
    private val _depositState = MutableStateFlow<NetworkResponse<String?>>(NetworkResponse.EmptyState())
    /**
     * The getter builds a new read-only wrapper on each access, but every wrapper shares the same
     * underlying flow.
     */
    val depositState: StateFlow<NetworkResponse<String?>>
        get() = _depositState.asStateFlow()

    private val _screenState: MutableState<DepositScreen> = mutableStateOf(DepositScreen.Deposit)
    /**
     * When a composable reads this, it reads the MutableState, so a later setScreen call makes
     * that composable recompose.
     */
    val screenState: DepositScreen
        get() = _screenState.value

    fun setScreen(screens: DepositScreen){
        _screenState.value = screens
    }

    fun deposit(context: Context, userId: String, amount: String, payMethod: String, ref: String) {
        // When offline, Error is set right away and the function returns, so no coroutine starts
        // and no Loading appears.
        if (!context.isConnectedToNetwork()) {
            _depositState.value = NetworkResponse.Error("Internet Unavailable")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _depositState.value = NetworkResponse.Loading()
            // All four strings go to the use case unchanged; amount is not validated here.
            depositUseCase.invoke(userId, amount, payMethod, ref).catch {
                if(it is SocketTimeoutException){
                    _depositState.value = NetworkResponse.Error("Server is un reachable")

                }else{
                    _depositState.value = NetworkResponse.Error(it.message)
                }
            }.collect {
                // A missing body (a non-success HTTP status) or a set error flag is a failure.
                if(it.body() == null){
                    _depositState.value = NetworkResponse.Error("Server error ${it.code()}")
                }else if(it.body()!!.error){
                    _depositState.value = NetworkResponse.Error(it.body()!!.message)
                }else{
                    // Success holds only the message string, not the whole body, which matches
                    // depositState's type.
                    _depositState.value = NetworkResponse.Success(it.body()!!.message)
                }
            }
        }
    }
}
