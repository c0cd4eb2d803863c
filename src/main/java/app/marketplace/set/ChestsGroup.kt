package app.marketplace.set

import kotlinx.serialization.Serializable

@Serializable
class ChestsGroup(
    val chests: ArrayList<ChestItemProduct>,
) : MarketplaceEntry {
    /**
     * Every instance returns the same fixed key, whatever its chests hold.
     */
    override fun isEmpty(): Boolean = chests.isEmpty()

    override fun key(): String = "chests_group"
}
