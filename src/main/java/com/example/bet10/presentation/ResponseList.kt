package com.example.bet10.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.bet10.ui.theme.betOrange
import com.example.bet10.ui.theme.betRed
import com.example.bet10.util.NetworkResponse

/**
 * The part of a screen that one request fills: a spinner while loading, the error's message, or a
 * row for each item of the answer ([empty] when there is none).
 */
@Composable
internal fun <T> ResponseList(
    state: NetworkResponse<*>,
    list: List<T>?,
    empty: String,
    row: @Composable (T) -> Unit
) {
    when (state) {
        is NetworkResponse.EmptyState -> {}
        is NetworkResponse.Loading -> CircularProgressIndicator(color = betOrange, strokeWidth = 2.dp)
        is NetworkResponse.Error -> Text(state.message ?: "Unknown error", color = betRed)
        is NetworkResponse.Success -> if (list.isNullOrEmpty()) {
            Text(empty)
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) { items(list) { row(it) } }
        }
    }
}
