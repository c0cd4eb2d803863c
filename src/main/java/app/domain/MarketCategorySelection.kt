package app.domain

import app.selvovo.com.domain.models.market.MarketCategoryType

/**
 * Wraps a market category type as an CalnoTixEvent; the type never changes.
 */
class MarketCategorySelection(val type: MarketCategoryType) : CalnoTixEvent
