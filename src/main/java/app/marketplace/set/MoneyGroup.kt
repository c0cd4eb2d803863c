package app.marketplace.set

import kotlinx.serialization.Serializable

@Serializable
class MoneyGroup(
    val money: ArrayList<MoneyItemProduct?>,
) : MarketplaceEntry {
    /**
     * Null entries count, so a list holding only nulls is non-empty.
     */
    override fun isEmpty(): Boolean = money.isEmpty()

    override fun key(): String = "money_group"
}
