package com.example.bet10.util

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * One request of a view model into [state]: offline it becomes Error("Internet unavailable") and
 * nothing is sent; otherwise Loading, then [result] of the answer's body. A timeout reads "Server
 * unreachable"; another failure its own message, and a reply without a body its HTTP code.
 */
fun <T : Any, R> ViewModel.request(
    context: Context,
    state: MutableStateFlow<NetworkResponse<R>>,
    call: suspend () -> Flow<Response<T>>,
    result: suspend (T) -> NetworkResponse<R>
): Job? {
    if (!context.isConnectedToNetwork()) {
        state.value = NetworkResponse.Error("Internet unavailable")
        return null
    }
    return viewModelScope.launch(Dispatchers.IO) {
        state.value = NetworkResponse.Loading()
        call().catch { state.value = NetworkResponse.Error(if (it is SocketTimeoutException) "Server unreachable" else it.message) }
            .collect { response ->
                state.value = response.body()?.let { result(it) } ?: NetworkResponse.Error("Server error ${response.code()}")
            }
    }
}

/** A body flagged with error becomes Error with its message; any other, Success with [data]. */
fun <R> answer(error: Boolean, message: String?, data: R): NetworkResponse<R> =
    if (error) NetworkResponse.Error(message) else NetworkResponse.Success(data, message)
