/*
 * One list row: an id, a title, an optional market item.
 */
package app.market.ui

import app.selvovo.com.domain.models.market.MarketItem

data class CustomizationModel(
    val id: Int,
    val title: String,
    val market: MarketItem?,
)
