/*
 * Contract that fetches the details of one game for a given user name, returned as Flow<Response>.
 */
package com.example.bet10.domain.repository

import com.example.bet10.domain.model.game_details.GameDetailsResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface GameDetailsRepo {
    suspend fun getGameDetails(
        userName: String,
        gameId: String
    ): Flow<Response<GameDetailsResponse>>
}
