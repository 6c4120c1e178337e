/*
 * Bid history reply: for each bid, its date, game name, digit, amount and a status string.
 */
package com.example.bet10.domain.model.game_history

data class GameHistoryResponse(
    val error: Boolean,
    val message: String?,
    val data: List<GameHistory>?
)

data class GameHistory(
    val date: String,
    val game_nm: String,
    val digit: String,
    val amount: Double,
    val status: String
)
