package com.example.bet10.presentation

import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.example.bet10.ui.theme.betRed

/**
 * A tab for each constant of an enum (AllBidingTabs, GameResultTabs), titled by its name.
 */
@Composable
internal fun <T : Enum<T>> EnumTabRow(
    tabs: List<T>,
    selected: T,
    onSelect: (T) -> Unit,
    color: Color = betRed
) {
    TabRow(selectedTabIndex = selected.ordinal, backgroundColor = color, contentColor = Color.White) {
        tabs.forEach { tab ->
            Tab(selected = tab == selected, onClick = { onSelect(tab) }, text = { Text(tab.name) })
        }
    }
}
