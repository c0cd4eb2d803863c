package app.selvovo.chart

import app.start.AppGameServer
import org.junit.ClassRule
import android.widget.TextView
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.idleUntil
import app.start.hostTradingScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The trading screen in MainActivity: its pair card shows the pair that its chart loads for the domain. */
@RunWith(RobolectricTestRunner::class)
class TradingFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /** MainActivity's loads finish before the main looper is reset for the next test (see [tradeLoadsRunning]). */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theGlobalTradingScreenShowsThePairOfItsChart() {
        val (controller, screen) = hostTradingScreen()
        val pair = screen.requireView().findViewById<TextView>(R.id.tvPair)
        idleUntil { !pair.text.isNullOrEmpty() }
        val shown = screen.tournamentViewModel.uiState.value.currencyPair?.pair
        assertTrue(shown, shown!!.contains("/"))
        assertEquals(shown, pair.text.toString())
        assertEquals(shown, screen.tradingViewModel.tradeStateFlow.value.currencyPair?.pair)
        controller.pause().stop().destroy()
    }
}
