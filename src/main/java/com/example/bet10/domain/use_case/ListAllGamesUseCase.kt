/*
 * Lists all games through the game-result repository with no arguments, returning its flow of HTTP
 * responses for callers to check for success.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.game_list.GameListResponse
import com.example.bet10.domain.repository.GameResultRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class ListAllGamesUseCase @Inject constructor(private val gameResultRepo: GameResultRepo) {

    suspend operator fun invoke() : Flow<Response<GameListResponse>> {
        return gameResultRepo.getGameList()
    }
}
