/*
 * Wraps one DailyBonus so it can be delivered as a DailyBonusEvent.
 */
package app.bonus.daily

import bonus.DailyBonus

class ItemHolder(
    val item: DailyBonus,
) : DailyBonusEvent
