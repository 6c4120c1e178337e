/*
 * Contract whose single non-suspending call emits the game rewards response.
 */
package com.example.bet10.domain.repository

import com.example.bet10.domain.model.game_rewards.GameRewardsResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface GameRewardRepo {
    fun fetchGameRewards(): Flow<Response<GameRewardsResponse>>
}
