/*
 * Serves two API reads: the full game list, and the result of one game by id and type. Each method
 * builds its own cold flow that emits one raw Retrofit response, so the two calls are independent
 * and can run in any order.
 */
package com.example.bet10.data.repository

import com.example.bet10.data.api.ApiService
import com.example.bet10.domain.model.game_list.GameListResponse
import com.example.bet10.domain.model.game_result.GameResultResponse
import com.example.bet10.domain.repository.GameResultRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class GameResultRepoImpl @Inject constructor(
    private val apiService: ApiService
) : GameResultRepo {

    override suspend fun getGameList(): Flow<Response<GameListResponse>> {
        return flow {
            // Takes no arguments, so each collection requests the same list again; nothing is
            // cached here.
            emit(apiService.getGames())
        }
    }

    override suspend fun getGameResult(
        gameId: String,
        gameType: String
    ): Flow<Response<GameResultResponse>> {
        return flow {
            emit(apiService.gameResult(
                gameId = gameId,
                gameType = gameType
            ))
        }
    }
}
