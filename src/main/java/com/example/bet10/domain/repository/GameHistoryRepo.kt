/*
 * Contract that fetches a user's game history, filtered by gameType and returned as
 * Flow<Response>.
 */
package com.example.bet10.domain.repository

import com.example.bet10.domain.model.game_history.GameHistoryResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface GameHistoryRepo {
    suspend fun gameHistory(
        userId: String,
        gameType: String
    ): Flow<Response<GameHistoryResponse>>
}
