/*
 * Wraps promos as a marketplace entry under a fixed key; items may be null.
 */
package app.marketplace.set

import app.selvovo.com.presentation.marketplace.models.MarketplacePromo
import kotlinx.serialization.Serializable

@Serializable
class PromosGroup(
    val promos: List<@kotlinx.serialization.Contextual MarketplacePromo?>
) : MarketplaceEntry {
    /**
     * A list of only nulls still reports non-empty.
     */
    override fun isEmpty(): Boolean = promos.isEmpty()

    override fun key(): String = "promos_group"
}
