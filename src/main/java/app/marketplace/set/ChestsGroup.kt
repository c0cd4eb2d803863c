/*
 * Wraps a list of chests as a serializable marketplace entry, empty exactly when the list is,
 * under a fixed key.
 */
package app.marketplace.set

import app.selvovo.com.presentation.marketplace.models.MarketplaceChest
import kotlinx.serialization.Serializable

@Serializable
class ChestsGroup(
    val chests: ArrayList<@kotlinx.serialization.Contextual MarketplaceChest>,
) : MarketplaceEntry {
    override fun isEmpty(): Boolean = chests.isEmpty()

    override fun key(): String = "chests_group"
}
