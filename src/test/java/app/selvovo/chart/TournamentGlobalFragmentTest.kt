package app.selvovo.chart

import android.content.Context
import android.widget.TextView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.game.GlobalDomain
import app.selvovo.game.TutorialStatus
import app.start.AppGameServer
import app.start.idleUntil
import localization.StringKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home tabs' direction tab in MainActivity: its header from its view model (from the graph) and the global trading screen inside. */
@RunWith(RobolectricTestRunner::class)
class TournamentGlobalFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /** MainActivity's loads finish before the main looper is reset for the next test (see [tradeLoadsRunning]). */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theDirectionTabShowsItsHeaderAndTheGlobalTradingScreen() {
        val app = RuntimeEnvironment.getApplication()
        Initializer().create(app)
        // The trading tutorial was seen, so the tab does not open it.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putInt("tutorial_Trading", TutorialStatus.COMPLETED.ordinal).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tab = TournamentGlobalFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        idleUntil { tab.childFragmentManager.findFragmentByTag("global_trading")?.isResumed == true }
        val trading = tab.childFragmentManager.findFragmentByTag("global_trading") as TradingFragment
        assertTrue(trading.tradingViewModel.tradeStateFlow.value.domain is GlobalDomain)
        val header = tab.requireView()
        assertEquals(tab.localization.getStringByKey(StringKeys.user_balance_free), header.findViewById<TextView>(R.id.tvFreeBalanceLabel).text.toString())
        val deals = header.findViewById<TextView>(R.id.tvDeals)
        idleUntil { deals.text.isNotEmpty() }
        assertEquals("0", deals.text.toString())
        controller.pause().stop().destroy()
    }
}
