/*
 * Renders one game row of a lazy list and turns a tap into navigation with that game's id and
 * name.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.example.bet10.domain.model.dashboard.GameData

internal class GameListItem(
    private val navigateToGameDetails: (String, String) -> Unit,
    private val gameList: MutableState<List<GameData>?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, pos: Int) {
        // Throws unless the list is non-null and pos lies within its bounds.
        val data = gameListValue(gameList)!![pos]
        // On tap the list is read again, so the click uses the entry that sits at pos at that
        // moment.
        GameItem(data = data, onClick = {
            navigateToGameDetails(
                gameListValue(gameList)!![pos].gid.toString(),
                gameListValue(gameList)!![pos].game_nm
            )
        })
    }
}
