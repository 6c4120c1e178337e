package com.example.bet10.util

sealed class NetworkResponse<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T? = null, message: String? = null) :
        NetworkResponse<T>(data, message)

    class Loading<T> : NetworkResponse<T>()
    /**
     * Error carries a message, which may be null, and no data; Loading and EmptyState carry neither.
     */
    class Error<T>(message: String?) : NetworkResponse<T>(message = message)
    class EmptyState<T>() : NetworkResponse<T>()
}
