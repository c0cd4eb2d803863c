/*
 * Converts a list of market items into MarketItemRecord rows for one category. Each row carries
 * the item's id, the category's API name, and the item serialized as JsonMarketItem with the
 * session's codec. All rows are stored with a single insertForCategory call on the session's dao.
 */
package app.auction.sync

import app.auction.record.MarketItemRecord
import app.selvovo.com.data.entity.JsonMarketItem
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.domain.models.market.MarketItem
import kotlinx.serialization.encodeToString

class MarketItemsRefresh(
    private val items: List<MarketItem>,
    private val session: ChunkEmitScope,
    private val categoryType: MarketCategoryType,
) {

    fun run() {
        val timestamp = System.currentTimeMillis()
        // Positions keep the list order: current time plus the item's index.
        val records = items.mapIndexed { index, item ->
            MarketItemRecord(
                id = item.id,
                position = timestamp + index,
                category = categoryType.toApiName(),
                jsonData = session.codec.encodeToString<JsonMarketItem>(JsonMarketItem.fromMarketItem(item))
            )
        }
        // An empty item list still makes this call, with no records.
        session.dao.insertForCategory(records)
    }
}
