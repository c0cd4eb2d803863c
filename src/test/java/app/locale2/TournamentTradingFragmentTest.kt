package app.locale2

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.selvovo.chart.TradingFragment
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.game.WeekTournamentDomain
import app.start.AppGameServer
import app.start.idleUntil
import gameserver.Tournaments
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The week tournament's trading screen in MainActivity: the trading screen of its domain inside, its opened deals counted. */
@RunWith(RobolectricTestRunner::class)
class TournamentTradingFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /** MainActivity's loads finish before the main looper is reset for the next test (see [tradeLoadsRunning]). */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theWeekScreenHostsTheTradingOfItsDomainAndCountsItsOpenedDeals() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val domain = WeekTournamentDomain(Tournaments.weekId(System.currentTimeMillis())).name
        val screen = TournamentTradingFragment().apply { arguments = bundleOf("domain" to domain) }
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val deals = screen.requireView().findViewById<TextView>(R.id.tvDeals)
        idleUntil { deals.visibility == View.VISIBLE && screen.childFragmentManager.findFragmentByTag("tournament_$domain") != null }
        val trading = screen.childFragmentManager.findFragmentByTag("tournament_$domain") as TradingFragment
        assertEquals(domain, trading.tradingViewModel.domain.name)
        assertEquals(View.VISIBLE to "0", deals.visibility to deals.text.toString())
        controller.pause().stop().destroy()
    }
}
