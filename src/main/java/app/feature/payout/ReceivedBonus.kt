/*
 * Reward event that carries a bonus amount and its money type.
 */
package app.feature.payout

import app.selvovo.com.domain.models.MoneyType

class ReceivedBonus(
    val bonus: Int,
    val moneyType: MoneyType,
) : RewardEvent
