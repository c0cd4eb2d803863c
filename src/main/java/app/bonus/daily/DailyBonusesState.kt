/*
 * Immutable snapshot of the daily bonus screen: balances, loading flags and days.
 */
package app.bonus.daily

import bonus.DailyBonus

data class State(
    val money: Long,
    val coins: Long,
    val loading: Boolean,
    val takeLoading: Boolean,
    val list: List<DailyBonus>
)
