/*
 * Wraps one MarketItem in a plain class, so equality is by reference.
 */
package auction

import app.selvovo.com.domain.models.market.MarketItem

class MarketItemWrapper(val item: MarketItem)
