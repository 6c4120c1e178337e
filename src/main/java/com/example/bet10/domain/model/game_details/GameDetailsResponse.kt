package com.example.bet10.domain.model.game_details

/**
 * The day's sessions of one game; status tells whether a session still takes bids.
 */
data class GameDetailsResponse(
    val error: Boolean,
    val message: String?,
    val data: List<GameDetails>?
)

data class GameDetails(
    val daygmid: Int,
    val game_nm: String,
    val open_time: String,
    val close_time: String,
    val status: Boolean
)
