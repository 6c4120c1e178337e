/*
 * Renders one lazy list item as either a loading placeholder or the banner, chosen by the loading
 * flag it shares with its owner.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class BannerItem(
    private val loading: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        if (loadingValue(loading)) {
            BannerLoading()
        } else {
            Banner()
        }
    }
}
