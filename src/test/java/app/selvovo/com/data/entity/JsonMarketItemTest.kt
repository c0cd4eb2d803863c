package app.selvovo.com.data.entity

import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.domain.models.market.MarketItem
import auction.Active
import auction.MarketCategory
import auction.Rarity
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/** A market item written to its wire form reads back unchanged, its category type included. */
class JsonMarketItemTest {
    @Test
    fun wireFormReadsBackTheSameItem() {
        val item = MarketItem(
            7, "Flag", MarketCategory(3, "Flags", "#fff", "#000", MarketCategoryType.FLAG), Rarity.RARE,
            1, 0, "icon", "#123456", 9.5, 4, "code", Active(Date(1000L), Date(2000L)), null, true, false,
        )
        assertEquals(item, JsonMarketItem.fromMarketItem(item).toMarketItem())
    }
}
