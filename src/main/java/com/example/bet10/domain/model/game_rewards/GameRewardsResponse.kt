/*
 * Reward rates reply: a rate, kept as a string, for each game type.
 */
package com.example.bet10.domain.model.game_rewards

data class GameRewardsResponse(
    val error: Boolean,
    val message: String?,
    val data: List<GameRewards>?
)

data class GameRewards(
    val game_typ: String,
    val rate: String
)
