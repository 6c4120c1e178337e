package com.example.bet10.presentation

// Brings the main screen back to the Home tab after a retry
class RefreshAction(
    private val viewModel: MainViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.setScreen(Screens.Home)
    }
}
