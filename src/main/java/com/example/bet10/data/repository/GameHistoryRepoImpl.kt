/*
 * Fetches game history for a user id and game type, emitting the raw Retrofit response once from a
 * cold flow.
 */
package com.example.bet10.data.repository

import com.example.bet10.data.api.ApiService
import com.example.bet10.domain.model.game_history.GameHistoryResponse
import com.example.bet10.domain.repository.GameHistoryRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class GameHistoryRepoImpl @Inject constructor(private val apiService: ApiService):GameHistoryRepo {
    override suspend fun gameHistory(
        userId: String,
        gameType: String
    ): Flow<Response<GameHistoryResponse>> {
        return flow {
            // No HTTP status check happens here; a non-success response is emitted like any other
            // and the collector must inspect it.
            emit(apiService.gameHistory(userId, gameType))
        }
    }
}
