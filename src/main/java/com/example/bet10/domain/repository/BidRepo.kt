/*
 * Contract for placing a bid on a game and for fetching that game's rules, both keyed by gameId
 * and gameType.
 */
package com.example.bet10.domain.repository

import com.example.bet10.domain.model.BidResponse
import com.example.bet10.domain.model.game_rule.GameRuleResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface BidRepo {
    /**
     * bidDetails is one String, so callers must encode any set of bids into it first.
     */
    suspend fun bid(
        userName: String,
        gameId: String,
        gameType: String,
        bidDetails: String
    ): Flow<Response<BidResponse>>

    suspend fun bidRule(
        gameId: String,
        gameType: String
    ): Flow<Response<GameRuleResponse>>
}
