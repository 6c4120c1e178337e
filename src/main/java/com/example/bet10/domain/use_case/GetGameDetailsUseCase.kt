/*
 * Asks the game-details repository for details keyed by user name and game id, passing both as
 * given and returning its flow of HTTP responses.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.game_details.GameDetailsResponse
import com.example.bet10.domain.repository.GameDetailsRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class GetGameDetailsUseCase @Inject constructor(private val gameDetailsRepo: GameDetailsRepo) {
    suspend operator fun invoke(
        userName : String,
        gameId : String
    ) : Flow<Response<GameDetailsResponse>> {
        return gameDetailsRepo.getGameDetails(userName, gameId)
    }
}
