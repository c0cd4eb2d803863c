/*
 * Holds one challenge row's display data, and derives completion from its progress pair.
 */
package app.challenges2

import app.challenge.GoalDomain
import app.selvovo.com.domain.models.MoneyType

data class GeneralChallenge(
    val id: String,
    val domain: GoalDomain,
    val iconUrl: String,
    val title: String,
    val description: String,
    val bonus: Int,
    val bonusType: MoneyType,
    val progress: Pair<Int, Int>,
    val level: Int,
    val isMaxLevel: Boolean,
    val isShowGo: Boolean,
    val deeplink: String
) {
    /**
     * Compares current progress with target: (5, 5) and (0, 0) count as completed, but (3, 5) does
     * not.
     */
    val isCompleted: Boolean get() = progress.first >= progress.second
}
