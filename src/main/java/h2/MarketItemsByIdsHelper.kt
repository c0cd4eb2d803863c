package h2

import app.mappers.toMarketItem
import app.rpc2.ItemStub
import app.selvovo.com.domain.models.market.MarketItem

/**
 * Looks market items up by their ids in the market catalogue (market.Market All, whose filter
 * takes item ids): the tournament's prizes and the auction's lots name their items by id only.
 */
class MarketItemsByIdsHelper(private val itemStub: ItemStub) {

    /** The catalogue's items with these ids, in the catalogue's order; no ids asks for nothing. */
    suspend fun getItems(ids: List<Int>): List<MarketItem> {
        if (ids.isEmpty()) return emptyList()
        return itemStub.fetchAll(ids = emptyList(), filters = ids).itemsList.map { it.toMarketItem() }
    }
}
