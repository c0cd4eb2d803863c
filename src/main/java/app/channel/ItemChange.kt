/*
 * Carries a single MarketItem as a MarketChange event.
 */
package app.channel

import app.selvovo.com.domain.models.market.MarketItem

class ItemChange(val item: MarketItem) : MarketChange
