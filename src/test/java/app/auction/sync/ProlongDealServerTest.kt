/*
 * Opens a deal on a fresh TradingServer, puts it in the trade state's opened list and prolongs it.
 * The prolonged copy must keep the id, close at least a day after the call began, and replace the
 * opened entry.
 */
package app.auction.sync

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The opened deals' prolong (after its rewarded ad) through the trading repository and the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProlongDealServerTest {
    private val server = TradingServer()

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setValues(emptyMap())
        server.close()
    }

    @Test
    fun aProlongedDealClosesADayLaterAndReplacesItsOpenedCopy() = runBlocking {
        val repository = server.repository
        val deal = repository.createDeal("g-1", "BTC/USD", "BUY", 100, 10, 0, 0, System.currentTimeMillis())
        repository.updateTradeState { it.copy(opened = listOf(deal)) }
        val before = System.currentTimeMillis()

        val prolonged = repository.prolongDeal(deal)

        assertEquals(deal.id, prolonged.id)
        // 24 × 3,600,000 ms is one day, counted from a time taken before the call, so the check
        // holds however long the call takes.
        assertTrue(prolonged.autoCloseAt >= before + 24 * 3_600_000L)
        assertEquals(listOf(prolonged), repository.observeTrades().value.opened)
    }
}
