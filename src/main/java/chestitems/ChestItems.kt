package chestitems

import app.selvovo.com.domain.models.market.MarketItem

/** A thing a chest granted, by its market item id. */
data class ChestItemId(val id: Int)

/** A thing a chest granted, as its market item. */
data class ChestMarketItem(val item: MarketItem)
