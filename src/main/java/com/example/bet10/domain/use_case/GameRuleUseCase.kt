/*
 * Fetches the rules for a game id and type through the bid repository rather than a separate one,
 * so this class and BidUseCase share that dependency.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.game_rule.GameRuleResponse
import com.example.bet10.domain.repository.BidRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class GameRuleUseCase @Inject constructor(private val bidRepo: BidRepo) {

    suspend operator fun invoke(
        gameId: String,
        gameType: String
    ) : Flow<Response<GameRuleResponse>> {
        return bidRepo.bidRule(gameId, gameType)
    }
}
