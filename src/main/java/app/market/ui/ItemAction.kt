/*
 * Action for an item: toggled if it has user data.
 */
package app.market.ui

import app.selvovo.com.domain.models.market.MarketItem

public data class ItemAction(
    public val item: MarketItem,
) : MarketAction
