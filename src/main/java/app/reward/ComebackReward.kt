/*
 * Immutable reward bundle of money, coins, experience and untyped chests.
 */
package app.reward

data class ComebackReward(
    val id: Int,
    val money: Double,
    val coins: Double,
    val exp: Double,
    val chests: List<Any>
)
