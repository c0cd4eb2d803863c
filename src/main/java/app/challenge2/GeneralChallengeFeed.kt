/*
 * Value type for an owner's challenge: amount, id, level, domain and level amount.
 */
package app.challenge2

import app.challenge.GoalDomain

data class GeneralChallengeFeed(
    val id: String,
    val ownerId: String,
    val amount: Double,
    val challengeId: Int,
    val currentLevel: Int,
    val challengeDomain: GoalDomain,
    val challengeLevelAmount: Double
)
