/*
 * Holds one reward's id, money, coins, experience and its chests.
 */
package app.velvovia

data class VelvoViaReward(
    val id: String,
    val money: Double,
    val coins: Double,
    val exp: Double,
    val chests: List<Any>
)
