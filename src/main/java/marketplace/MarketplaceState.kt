/*
 * Immutable snapshot of the marketplace screen: a loading flag, the group map by name, and the
 * money and coins balances.
 */
package marketplace

import app.marketplace.set.MarketplaceEntry

data class MarketplaceState(
    val loading: Boolean,
    val groups: Map<String, MarketplaceEntry?>,
    val money: Long,
    val coins: Long
) {
    override fun toString(): String {
        // The purchasing=false entry is a constant, not a field of the class.
        val sb = StringBuilder("State(loading=").append(this.loading).append(", purchasing=").append(false).append(", groups=").append(this.groups).append(", money=").append(this.money)
        sb.append(", coins=").append(this.coins).append(")")
        return sb.toString()
    }

    // The hash also mixes in the constant purchasing=false flag shown by toString.
    override fun hashCode(): Int {
        // 1231 and 1237 are Boolean.hashCode for true and false, and the inner 1237 stands for the
        // constant false flag.
        var result = ((if (loading) 1231 else 1237) * 31 + 1237) * 31
        result = (groups.hashCode() + result) * 31
        return (result + money.hashCode()) * 31 + coins.hashCode()
    }
}
