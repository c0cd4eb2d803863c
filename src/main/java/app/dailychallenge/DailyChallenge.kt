/*
 * Immutable model of one daily challenge with its texts, progress, bonus, cooldown and navigation
 * target. DailyChallengesViewModel reads isCompleted and cooldownSeconds to decide whether an item
 * opens, and personalChallengeId, bonusType, bonus and id to claim its reward.
 */
package app.dailychallenge

import app.challenge.GoalDomain
import app.selvovo.com.domain.models.MoneyType

data class DailyChallenge(val id: String,
                          val personalChallengeId: String,
                          val title: String,
                          val description: String,
                          val progress: Pair<*, *>,
                          val bonusType: MoneyType,
                          val bonus: Int,
                          val keys: Int,
                          val isCompleted: Boolean,
                          val cooldownSeconds: Long,
                          val canBeChanged: Boolean,
                          val domain: GoalDomain,
                          val deeplink: String)
