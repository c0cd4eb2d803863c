/*
 * Chart action for a claimed reward; status is accepted but not stored.
 */
package app.challenges

import app.challenge.DailyChallengesStatus
import app.selvovo.com.domain.models.MoneyType

class ClaimAction(
    status: DailyChallengesStatus,
    val bonusType: MoneyType,
    val id: String,
) : ChartAction
