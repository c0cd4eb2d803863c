package app.coroutines

import app.challenge.GeneralChallengeItem

/**
 * Read-only snapshot; view models publish new items through copy(items = ...).
 */
data class EmpireState(
    val hasReward: Boolean,
    val items: List<GeneralChallengeItem>,
    val count: Int
) {
    // The string form uses the short label "State".
    override fun toString(): String = "State(hasReward=$hasReward, items=$items, count=$count)"
}
