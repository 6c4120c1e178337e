/*
 * Requests game history for a user id and game type from the history repository, passing both
 * strings as given and returning its flow of HTTP responses.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.game_history.GameHistoryResponse
import com.example.bet10.domain.repository.GameHistoryRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class GameHistoryUseCase @Inject constructor(private val gameHistoryRepo: GameHistoryRepo) {

    suspend operator fun invoke(userId : String, gameType : String) : Flow<Response<GameHistoryResponse>> {
        return gameHistoryRepo.gameHistory(userId, gameType)
    }
}
