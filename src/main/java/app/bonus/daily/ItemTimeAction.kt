/*
 * Screen action pairing a tapped day with its availability time in milliseconds.
 */
package app.bonus.daily

import bonus.DailyBonus

internal class ItemTimeAction(val item: DailyBonus, val time: Long) :
    Action
