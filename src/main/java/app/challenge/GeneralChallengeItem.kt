/*
 * Holds one challenge's display texts, the player's status, level and progress toward progressMax,
 * and its reward with experience.
 */
package app.challenge

import app.selvovo.com.domain.models.MoneyType

/**
 * As a data class, its equality and copy() cover all thirteen properties.
 */
data class GeneralChallengeItem (
    val id: String,
    val domain: GoalDomain,
    val title: String,
    val deeplink: String,
    val description: String,
    val icon: String,
    val progressMax: Double,
    val status: UserStatus,
    val level: Int,
    val progress: Double,
    val rewardType: MoneyType,
    val rewardAmount: Float,
    val experience: Float,
)
