/*
 * Dashboard reply: games with their open and close times, notice texts and the wallet balance.
 * Each list and the balance may be null.
 */
package com.example.bet10.domain.model.dashboard

data class DashboardResponse(
    val error: Boolean,
    val message: String?,
    val gameData: List<GameData>?,
    val notice: List<Notice>?,
    val walet_bal: Double?
)

data class GameData(
    val gid: Int,
    val game_nm: String,
    val open_time: String,
    val close_time: String
)

data class Notice(
    val notice: String
)
