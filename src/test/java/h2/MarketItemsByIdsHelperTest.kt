package h2

import app.auction.sync.TradingServer
import app.rpc2.ItemStub
import auction.Rarity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Market items by id (a tournament's prizes, the auction's lots) from the market catalogue of the
 * game-server stand-in: the ids it holds come back as market items, an unknown id names none.
 */
@RunWith(RobolectricTestRunner::class)
class MarketItemsByIdsHelperTest {
    private val server = TradingServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun theNamedCatalogueItemsComeBackAsMarketItems() = runBlocking {
        val items = MarketItemsByIdsHelper(ItemStub(server.channel, server.auth)).getItems(listOf(7, 3, 9999))

        assertEquals(listOf(3, 7), items.map { it.id })
        assertEquals("Item 7", items[1].title)
        assertEquals(70.0, items[1].price, 0.0)
        assertEquals(Rarity.COMMON, items[1].rarity)
    }
}
