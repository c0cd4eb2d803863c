package app.selvovo.chart

import app.start.AppGameServer
import org.junit.ClassRule
import android.view.View
import android.widget.TextView
import app.selvovo.com.presentation.home.trading.pannels.TradingOpenDealPanelView
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.idleUntil
import app.start.hostTradingScreen
import app.start.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The trading screen in MainActivity: its pair card shows the pair that its chart loads for the domain; back in its open-deal panel. */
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

    /** Back in the open-deal panel (opened with the trading panel's buy) returns the panel to DEFAULT; the app stays. */
    @Test
    fun backInTheOpenDealPanelReturnsToTheDefaultPanel() {
        val (controller, screen) = hostTradingScreen()
        val up = screen.requireView().findViewById<View>(R.id.btnDealUp)
        idleUntil { screen.tradingViewModel.tradeStateFlow.value.currencyPair != null && up.isShown && up.width > 0 }
        tap(up)
        val panel = screen.requireView().findViewById<TradingOpenDealPanelView>(R.id.linOpenDeal)
        idleUntil { panel.isShown }
        controller.get().onBackPressedDispatcher.onBackPressed()
        idleUntil { screen.tradingViewModel.tradeStateFlow.value.panel == ButtonState.DEFAULT }
        assertEquals(ButtonState.DEFAULT, screen.tradingViewModel.tradeStateFlow.value.panel)
        assertFalse(controller.get().isFinishing)
        controller.pause().stop().destroy()
    }
}
