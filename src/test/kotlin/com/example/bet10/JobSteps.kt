package com.example.bet10

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.espresso.Espresso

/** Taps the top bar or bottom bar button that carries [description]. */
fun AppTest.tapIcon(description: String) {
    compose.onNodeWithContentDescription(description).performClick()
}

/** Opens the drawer and picks [item]. */
fun AppTest.fromDrawer(item: String) {
    tapIcon("Menu")
    click(item)
}

fun AppTest.goBack() {
    compose.waitForIdle()
    Espresso.pressBack()
}
