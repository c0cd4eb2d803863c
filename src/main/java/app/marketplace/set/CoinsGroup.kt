/*
 * Wraps a list of coin offers as a serializable marketplace entry, empty exactly when the list is,
 * under a fixed key.
 */
package app.marketplace.set

import app.selvovo.com.presentation.marketplace.models.MarketplaceCoins
import kotlinx.serialization.Serializable

@Serializable
class CoinsGroup(
    val coins: ArrayList<@kotlinx.serialization.Contextual MarketplaceCoins>,
) : MarketplaceEntry {
    override fun isEmpty(): Boolean = coins.isEmpty()

    override fun key(): String = "coins_group"
}
