package app.marketplace.set

import kotlinx.serialization.Serializable

@Serializable
class CoinsGroup(
    val coins: ArrayList<CoinItemProduct>,
) : MarketplaceEntry {
    /**
     * Every instance returns the same fixed key, whatever its coins hold.
     */
    override fun isEmpty(): Boolean = coins.isEmpty()

    override fun key(): String = "coins_group"
}
