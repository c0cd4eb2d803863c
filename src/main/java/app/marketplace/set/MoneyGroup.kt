/*
 * Wraps money offers as a marketplace entry under a fixed key; the list accepts nulls.
 */
package app.marketplace.set

import app.selvovo.com.presentation.marketplace.models.MarketplaceMoney
import kotlinx.serialization.Serializable

@Serializable
class MoneyGroup(
    val money: ArrayList<@kotlinx.serialization.Contextual MarketplaceMoney?>,
) : MarketplaceEntry {
    /**
     * Null items still count, so a list holding only nulls is not empty.
     */
    override fun isEmpty(): Boolean = money.isEmpty()

    override fun key(): String = "money_group"
}
