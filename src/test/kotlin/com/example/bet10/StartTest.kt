package com.example.bet10

import androidx.compose.ui.test.hasText
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun noSavedUserAndSameVersionArrivesAtLogin() {
        waitFor("LOGIN")
        compose.onNode(hasText("SIGN UP")).assertExists()
    }
}
