/*
 * Wraps the game-reward API call in a cold Flow that emits the raw Retrofit Response, so checking
 * the status and the body is left to the caller. Exceptions thrown by the call reach the collector
 * rather than being emitted.
 */
package com.example.bet10.data.repository

import com.example.bet10.data.api.ApiService
import com.example.bet10.domain.model.game_rewards.GameRewardsResponse
import com.example.bet10.domain.repository.GameRewardRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class GameRewardRepoImpl @Inject constructor(private val apiService: ApiService) : GameRewardRepo {
    override fun fetchGameRewards(): Flow<Response<GameRewardsResponse>> {
        // Cold flow: each collection sends the request again and emits one Response.
        return flow {
            emit(apiService.fetchGameReward())
        }
    }
}
