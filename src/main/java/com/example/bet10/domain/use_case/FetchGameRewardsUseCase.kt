/*
 * Exposes the game-rewards fetch, which takes no arguments and is not suspending, returning the
 * repository's flow of HTTP responses directly.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.game_rewards.GameRewardsResponse
import com.example.bet10.domain.repository.GameRewardRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class FetchGameRewardsUseCase @Inject constructor(private val gameRewardRepo: GameRewardRepo) {

    operator fun invoke() : Flow<Response<GameRewardsResponse>> {
        return gameRewardRepo.fetchGameRewards()
    }
}
