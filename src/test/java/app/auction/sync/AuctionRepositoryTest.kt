package app.auction.sync

import app.rpc2.BetService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The auction's lot through the game-server stand-in: the repository keeps the lot it loaded for its
 * owner while the lot is open, and loads it afresh for another owner.
 */
@RunWith(RobolectricTestRunner::class)
class AuctionRepositoryTest {
    private val server = TradingServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun theOpenLotIsKeptForItsOwnerAndLoadedAfreshForAnother() = runBlocking<Unit> {
        val repository = server.auctionRepository()
        val lot = repository.fetchSession()
        BetService(server.channel, server.auth).placeBetLight(lot.id, lot.currentPrice + 10)

        assertEquals(lot.currentPrice, repository.fetchSession().currentPrice, 0.0)

        server.signInOther("second@example.com") {
            assertEquals(lot.currentPrice + 10, repository.fetchSession().currentPrice, 0.0)
        }
    }
}
