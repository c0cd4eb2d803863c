package app.selvovo.chart

import android.widget.TextView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.game.GlobalDomain
import app.start.idleUntil
import gameserver.GameServer
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The trading screen in MainActivity: its pair card shows the pair that its chart loads for the domain. */
@RunWith(RobolectricTestRunner::class)
class TradingFragmentTest {
    companion object {
        private lateinit var server: GameServer

        @JvmStatic @BeforeClass
        fun startServer() {
            val protocol = File("src/main/res/values/protocol.xml").readText()
            server = GameServer.start(Regex("name=\"game_server_port\">(\\d+)<").find(protocol)!!.groupValues[1].toInt())
        }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }

    /** MainActivity's loads finish before the main looper is reset for the next test (see [tradeLoadsRunning]). */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theGlobalTradingScreenShowsThePairOfItsChart() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = TradingFragment.newInstance(GlobalDomain(), null)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val pair = screen.requireView().findViewById<TextView>(R.id.tvPair)
        idleUntil { !pair.text.isNullOrEmpty() }
        val shown = screen.tournamentViewModel.uiStateFlow.value.currencyPair?.pair
        assertTrue(shown, shown!!.contains("/"))
        assertEquals(shown, pair.text.toString())
        assertEquals(shown, screen.tradingViewModel.tradeStateFlow.value.currencyPair?.pair)
        controller.pause().stop().destroy()
    }
}
