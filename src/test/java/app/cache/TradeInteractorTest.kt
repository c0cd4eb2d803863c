package app.cache

import app.auction.sync.TradingServer
import app.selvovo.com.domain.models.CurrencyPair
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The trading screen's pairs: the server's crypto pairs, open to everyone or to premium players as its settings say. */
@RunWith(RobolectricTestRunner::class)
class TradeInteractorTest {
    private val server = TradingServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun configKeepsTheCryptoPairsWithTheirAvailability() = runBlocking {
        val pairs = TradeInteractor(server.repository).loadConfig().pairs

        assertEquals(
            listOf(CurrencyPair("BTC/USD", 2, "", false, true), CurrencyPair("ETH/USD", 2, "", true, true)),
            pairs,
        )
    }
}
