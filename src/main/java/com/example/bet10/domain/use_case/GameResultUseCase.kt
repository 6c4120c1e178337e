/*
 * Fetches results for a game id and game type from the game-result repository, the same repository
 * that ListAllGamesUseCase uses for the game list.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.game_result.GameResultResponse
import com.example.bet10.domain.repository.GameResultRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class GameResultUseCase @Inject constructor(private val gameResultRepo: GameResultRepo) {

    suspend operator fun invoke(gameId : String, gameType : String) : Flow<Response<GameResultResponse>> {
        return gameResultRepo.getGameResult(gameId, gameType)
    }
}
