/*
 * Fetches the details of one game for a user name, emitting the single raw API response from a
 * cold flow.
 */
package com.example.bet10.data.repository

import com.example.bet10.data.api.ApiService
import com.example.bet10.domain.model.game_details.GameDetailsResponse
import com.example.bet10.domain.repository.GameDetailsRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class GameDetailsRepoImpl @Inject constructor(private val apiService: ApiService):GameDetailsRepo {
    override suspend fun getGameDetails(userName: String, gameId: String): Flow<Response<GameDetailsResponse>> {
        return flow {
            // Arguments go by position, userName first and gameId second; both being strings, a
            // swapped order would still compile.
            emit(apiService.getGameDetails(userName, gameId))
        }
    }

}
