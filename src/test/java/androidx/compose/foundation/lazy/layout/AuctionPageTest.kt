package androidx.compose.foundation.lazy.layout

import app.auction.sync.TradingServer
import app.auth.flow.RemoteConfigRepository
import app.dispatch.AppGateway
import app.rpc2.BetService
import app.rpc2.ItemStub
import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.game.Pagination
import app.work.store.ObserveDealsPriceUseCase
import h2.MarketItemsByIdsHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * AppDataCoordinator's auction page (its auction role, as FeatureComponent's createAuctionHelper builds it) over
 * the game-server stand-in: the day's lots come as their market items, each at the bid its lot stands at.
 */
@RunWith(RobolectricTestRunner::class)
class AuctionPageTest {
    /**
     * A fresh server for each test, closed in tearDown.
     */
    private val server = TradingServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun theDaysLotsComeAsTheirItemsAtTheirBids() = runBlocking<Unit> {
        val auctionRepository = server.auctionRepository()
        val itemStub = ItemStub(server.channel, server.auth)
        val marketRepository = AppDataCoordinator(
            MainScope(), itemStub, app.data.MarketRepository(RuntimeEnvironment.getApplication()), server.logger, Json, server.auth,
            RemoteConfigRepository(server.logger, Json, ObserveDealsPriceUseCase(0)), AppGateway(server.auth, server.channel, 13),
            app.state2.EventChannelHolder2(),
        )
        // The auction coordinator takes the market coordinator built above, a new user repository,
        // and a lookup helper over the same item stub.
        val auction = AppDataCoordinator(auctionRepository, marketRepository, server.newUserRepository(), MarketItemsByIdsHelper(itemStub))
        val lot = auctionRepository.fetchSession()
        // The bid placed here, the lot's price plus 10, is the price the page's item must carry.
        BetService(server.channel, server.auth).placeBetLight(lot.id, lot.currentPrice + 10)

        val page = auction.z(20, "") as Pagination<MarketItem>

        val item = page.items.single()
        assertEquals(lot.itemId, item.id)
        // A delta of 0.0 means the price must match exactly.
        assertEquals(lot.currentPrice + 10, item.price, 0.0)
        // With only one lot, the page reports nothing more to load.
        assertFalse(page.hasMore)
    }
}
