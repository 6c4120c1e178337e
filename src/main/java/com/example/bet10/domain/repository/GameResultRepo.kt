/*
 * getGameList lists the available games. getGameResult takes one game's id and type and returns
 * its results. Both calls wrap the reply as Flow<Response>.
 */
package com.example.bet10.domain.repository

import com.example.bet10.domain.model.game_list.GameListResponse
import com.example.bet10.domain.model.game_result.GameResultResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface GameResultRepo {
    suspend fun getGameList(): Flow<Response<GameListResponse>>

    suspend fun getGameResult(
        gameId: String,
        gameType: String
    ): Flow<Response<GameResultResponse>>
}
