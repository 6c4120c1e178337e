/*
 * Result list reply: one result string per date, under an error flag.
 */
package com.example.bet10.domain.model.game_result

data class GameResultResponse(
    val error: Boolean,
    val message: String?,
    val data: List<GameResult>?
)

data class GameResult(
    val date: String,
    val result: String
)
