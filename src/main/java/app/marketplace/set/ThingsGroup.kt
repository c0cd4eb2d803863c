/*
 * Holds things with their refresh timer, loading flag and regenerate price as one marketplace
 * entry under a fixed key.
 */
package app.marketplace.set

import app.selvovo.com.presentation.marketplace.models.MarketplaceThing
import kotlinx.serialization.Serializable

@Serializable
data class ThingsGroup(
    val things: List<@kotlinx.serialization.Contextual MarketplaceThing?>,
    val refreshTimer: Long,
    val loading: Boolean,
    val regeneratePrice: Long,
) : MarketplaceEntry {
    /**
     * Emptiness ignores the timer, flag and price.
     */
    override fun isEmpty(): Boolean = things.isEmpty()

    override fun key(): String = "things_group"
}
