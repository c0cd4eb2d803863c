/*
 * Carries a market category type as an ActionType; the type never changes.
 */
package app.domain

import app.selvovo.com.domain.models.market.MarketCategoryType

class MarketCategoryFilter(val type: MarketCategoryType) : ActionType
