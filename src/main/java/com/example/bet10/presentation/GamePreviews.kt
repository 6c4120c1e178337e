/*
 * Registers tooling previews that render the Single, Patti, Jodi and Cp composables on their own,
 * each with showBackground set so the preview pane draws a background behind it.
 */
package com.example.bet10.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun SinglePreview() {
    Single(openTime = "", closeTime = "")
}

@Preview(showBackground = true)
@Composable
fun PattiPreview() {
    Patti(openTime = "", closeTime = "")
}

@Preview(showBackground = true)
@Composable
fun JodiPreview() {
    Jodi(openTime = "", closeTime = "")
}

@Preview(showBackground = true)
@Composable
fun CpPreview() {
    Cp(openTime = "", closeTime = "")
}
