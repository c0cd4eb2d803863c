/*
 * Builds MultiplierViewModel on a TradingServer's repository and waits for its first load to
 * finish, then compares the list with seven expected multipliers. The server is closed after the
 * test.
 */
package app.multiplier.ui

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.auction.sync.TradingServer
import app.cache.TradeInteractor
import app.deals2.TradeSettingsStore
import app.selvovo.com.domain.models.Multiplier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The multiplier dialog's list: the server's multipliers, premium ones after the rest, the commission on those the settings name. */
@RunWith(RobolectricTestRunner::class)
class MultiplierViewModelTest {
    private val server = TradingServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun listsTheServersMultipliers() {
        val viewModel = MultiplierViewModel(
            SavedStateHandle(), TradeSettingsStore(server.logger, server.repository), TradeInteractor(server.repository),
        )
        // Polls for up to ten seconds. Each round runs whatever the main looper has queued, then
        // sleeps 20 ms so background work can move on. If time runs out, the list assertion fails
        // rather than the test hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.stateFlow.value.loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Order matters: the four non-premium entries come before the three premium ones, and only
        // multipliers of 10 and above carry the 0.1 commission.
        assertEquals(
            listOf(
                Multiplier(1, false, 0.0), Multiplier(2, false, 0.0), Multiplier(5, false, 0.0), Multiplier(10, false, 0.1),
                Multiplier(20, true, 0.1), Multiplier(50, true, 0.1), Multiplier(100, true, 0.1),
            ),
            viewModel.stateFlow.value.list,
        )
    }
}
