/*
 * One day's bonus entry; only timeCompleted is nullable.
 */
package bonus

data class DailyBonus(
    val day: Int,
    val amount: Long,
    val type: BonusRewardType,
    val status: BonusDayStatus,
    val timeCompleted: Long?
)
