/*
 * Wraps ApiService's bid and game-rule calls in single-emission cold flows that send their request
 * only when collected, and pass any thrown exception on to the collector.
 */
package com.example.bet10.data.repository

import com.example.bet10.data.api.ApiService
import com.example.bet10.domain.model.BidResponse
import com.example.bet10.domain.model.game_rule.GameRuleResponse
import com.example.bet10.domain.repository.BidRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class BidRepoImpl @Inject constructor(private val apiService: ApiService):BidRepo {
    override suspend fun bid(
        userName: String,
        gameId: String,
        gameType: String,
        bidDetails: String
    ): Flow<Response<BidResponse>> = flow {
        // bidDetails is sent as one String, so the caller must encode any structure in it.
        emit(apiService.bid(userName,gameId,gameType,bidDetails))
    }

    override suspend fun bidRule(gameId: String, gameType: String): Flow<Response<GameRuleResponse>> = flow {
        emit(apiService.bidRule(gameId,gameType))
    }

}
