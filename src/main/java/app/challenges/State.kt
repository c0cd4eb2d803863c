/*
 * Immutable UI state: optional challenges status, three loading flags, coins price.
 */
package app.challenges

import app.challenge.DailyChallengesStatus

data class State(
    val status: DailyChallengesStatus?,
    val loading: Boolean,
    val isLoadingChest: Boolean,
    val isLoadingTake: Boolean,
    val coinsPrice: Long,
)
