/*
 * Screen action sent when a tapped day's reward is not a box.
 */
package app.bonus.daily

import bonus.DailyBonus

internal class ItemAction(val item: DailyBonus) : Action
