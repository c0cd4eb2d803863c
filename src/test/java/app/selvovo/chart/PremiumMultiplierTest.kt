package app.selvovo.chart

import android.view.View
import android.widget.TextView
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.home.trading.pannels.TradingOpenDealPanelView
import app.selvovo.com.presentation.settings.premium.PremiumFragment
import app.start.AppGameServer
import app.start.hostTradingScreen
import app.start.idleUntil
import app.start.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A premium multiplier picked in the trading panel's popup by a non-premium player: the pick is refused and the premium
 * screen opens with it, its offer unpaid (the billing stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class PremiumMultiplierTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun aPremiumMultiplierOpensThePremiumScreen() {
        val (controller, screen) = hostTradingScreen()
        val settings = screen.tradingViewModel.settingsStateFlow
        val panel = screen.requireView().findViewById<TradingOpenDealPanelView>(R.id.linOpenDeal)
        idleUntil { settings.value.multiplier != null && panel.popupMenu != null }
        val before = settings.value.multiplier!!
        // a fresh player's multiplier: the last one that is not premium
        assertEquals(settings.value.multipliers.last { !it.isPremium }, before)
        val premium = settings.value.multipliers.first { it.isPremium }
        // the open-deal panel (and its multiplier) shows once the player picks a direction on the trading panel
        val up = screen.requireView().findViewById<View>(R.id.btnDealUp)
        idleUntil { up.isShown && up.width > 0 }
        tap(up)
        val button = panel.findViewById<View>(R.id.btnMultiplier)
        idleUntil { button.isShown && button.width > 0 }
        tap(button)
        // the player scrolls the popup's list to the premium row
        val rows = panel.popupMenu!!.listView!!
        rows.setSelection(settings.value.multipliers.indexOf(premium))
        val row = { rows.getChildAt(settings.value.multipliers.indexOf(premium) - rows.firstVisiblePosition) }
        idleUntil { row()?.let { it.isShown && it.width > 0 } == true }
        tap(row())

        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        fun current() = host.childFragmentManager.primaryNavigationFragment
        idleUntil { (current() as? PremiumFragment)?.isResumed == true }
        val opened = current() as PremiumFragment
        assertEquals(premium.value, opened.requireArguments().getInt("multiplier"))
        assertEquals(before, settings.value.multiplier)
        // the store (the billing stand-in) answers unpaid: the plans keep their placeholder price, the buy buttons show
        val view = opened.requireView()
        idleUntil { view.findViewById<TextView>(R.id.tvMonthPrice).text.toString() == "--.--" }
        assertTrue(view.findViewById<View>(R.id.groupButtons).visibility == View.VISIBLE)
        controller.pause().stop().destroy()
    }
}
