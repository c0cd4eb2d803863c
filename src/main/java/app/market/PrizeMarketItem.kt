/*
 * Wraps a market item so it can serve as a MarketKey prize.
 */
package app.market

import app.selvovo.com.domain.models.market.MarketItem

data class PrizeMarketItem(
    val value: MarketItem,
) : MarketKey
