/*
 * Carries a list of MarketItems as one MarketChange event.
 */
package app.channel

import app.selvovo.com.domain.models.market.MarketItem

class ItemListChange(val items: ArrayList<MarketItem>) : MarketChange
