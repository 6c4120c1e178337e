/*
 * Renders the sticky header of a lazy list: a loading header while loadingValue reports true,
 * otherwise the heading with deposit, withdraw and help line actions.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class StickyHeaderItem(
    private val navigateToDepositAmount: () -> Unit,
    private val navigateToWithdrawAmount: () -> Unit,
    private val navigateToHelpLine: () -> Unit,
    private val loading: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        if (loadingValue(loading)) {
            LoadingHeader()
        } else {
            // Each action is wrapped in a lambda that calls the stored callback when it is tapped.
            Heading(
                onDepositAmount = { navigateToDepositAmount() },
                onWithdrawAmount = { navigateToWithdrawAmount() },
                onHelpLine = { navigateToHelpLine() }
            )
        }
    }
}
