package app.alsano

import velvovia.Scenario

/**
 * reward and rewardType are nullable, so every consumer must handle their absence.
 */
data class State(
    val loading: Boolean,
    val baskets: List<String>,
    val rewardType: ChartAction?,
    val reward: Double?,
    val canDouble: Boolean,
    val cooldown: Long,
    val money: Long,
    val coins: Long,
    val scenario: Scenario,
    val isFirstAttempt: Boolean,
)
