package app.auction.sync

import app.selvovo.game.TimeFrame
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The chart's data through the trading repository as the program builds it: the pairs, a pair's
 * candles and its rate come from the game-server stand-in, and the candles are kept in the store.
 */
@RunWith(RobolectricTestRunner::class)
class CurrencyRepositoryServerTest {
    private val server = TradingServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun pairCandlesAndRateComeFromTheServerAndCandlesAreKept() = runBlocking {
        val repository = server.repository
        val btc = repository.getPairs().first { it.pair == "BTC/USD" }

        val candles = repository.syncCandlesticks(TimeFrame.INTERVAL_1MIN, btc, 30, null)

        assertTrue(candles.size in 30..31)
        candles.zipWithNext().forEach { (a, b) -> assertEquals(60_000L, b.date.time - a.date.time) }
        candles.forEach { assertTrue(it.low <= minOf(it.open, it.close) && it.high >= maxOf(it.open, it.close)) }
        val kept = repository.getCachedCandlesticks(TimeFrame.INTERVAL_1MIN, btc, candles.first().date.time, candles.last().date.time)
        assertEquals(candles, kept)
        val rate = repository.getRates(setOf("BTC/USD")).single()
        assertEquals(candles.last().current, rate.rate, candles.last().current * 0.01)
    }
}
