package app.alsano

import velvovia.Scenario

/**
 * reward and rewardType are nullable, so every consumer must handle their absence.
 */
data class State(
    val loading: Boolean,
    val baskets: List<ChartAnnotation>,
    val rewardType: ChartAction?,
    val reward: Double?,
    val canDouble: Boolean,
    val cooldown: Long,
    val money: Long,
    val coins: Long,
    val scenario: Scenario,
    val isFirstAttempt: Boolean,
)

/** The lucky ball's state under the name its readers give it. */
typealias GameState = State
