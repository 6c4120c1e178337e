/*
 * Passes a bid's user name, game id, game type and detail strings unchanged and unvalidated to the
 * bid repository, returning its flow of HTTP responses.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.model.BidResponse
import com.example.bet10.domain.repository.BidRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class BidUseCase @Inject constructor(private val bidRepo: BidRepo) {

    suspend operator fun invoke(
        userName: String,
        gameId: String,
        gameType: String,
        bidDetails: String
    ) : Flow<Response<BidResponse>> {
        return bidRepo.bid(userName, gameId, gameType, bidDetails)
    }
}
