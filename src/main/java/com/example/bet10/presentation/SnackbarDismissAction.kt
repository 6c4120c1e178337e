/*
 * Dismisses the snackbar now on screen, and does nothing when none is shown.
 */
package com.example.bet10.presentation

import androidx.compose.material3.SnackbarHostState

internal class SnackbarDismissAction(
    private val snackBarHostState: SnackbarHostState,
) {
    operator fun invoke() {
        snackBarHostState.currentSnackbarData?.dismiss()
    }
}
