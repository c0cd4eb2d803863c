/*
 * Groups money, coins, experience and an untyped chest list together.
 */
package bonus

data class TakeBonuses(
    val money: Double,
    val coins: Int,
    val exp: Long,
    val chests: List<Any>,
)
