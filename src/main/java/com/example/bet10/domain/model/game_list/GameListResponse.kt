/*
 * Game list reply: each game's numeric id and its name. The list may be null.
 */
package com.example.bet10.domain.model.game_list

data class GameListResponse(
    val error: Boolean,
    val message: String?,
    val data: List<Games>?
)

data class Games(
    val gid: Int,
    val game_nm: String
)
