/*
 * Rule reply: a single rule text, which may be null, with an error flag.
 */
package com.example.bet10.domain.model.game_rule

data class GameRuleResponse(
    val error: Boolean,
    val message: String?,
    val rule: String?
)
