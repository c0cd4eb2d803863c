/*
 * Tournament reward of money, coins, experience and item ids, with hand-written equality, hashing
 * and text that also include Item.
 */
package app.market

import app.selvovo.com.domain.models.market.MarketItem

class TournamentReward(
    val money: Int,
    val coins: Int,
    val exp: Int,
    val itemId: ArrayList<String>,
) {

    /**
     * Item is an empty list in every instance, so its equality check and hash term never tell two
     * rewards apart.
     */
    val Item = emptyList<MarketItem>()

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is TournamentReward)
            return false

        return when {
            money != other.money -> false
            coins != other.coins -> false
            exp != other.exp -> false
            itemId != other.itemId -> false
            Item != other.Item -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Folds fields with multiplier 31; for example money 1, coins 2 and exp 3 give
        // 31*(31*1+2)+3 = 1026 before the list hashes are added.
        var result = money
        result = 31 * result + coins
        result = 31 * result + exp
        result = 31 * result + itemId.hashCode()
        result = 31 * result + Item.hashCode()
        return result
    }

    override fun toString(): String {
        return "TournamentReward(money=$money, coins=$coins, exp=$exp, itemId=$itemId, Item=$Item)"
    }
}
