package app.selvovo.com.presentation.auction

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.clicks.GenericLobbyAction
import app.lobby.LobbyFragment
import app.selvovo.com.R
import app.selvovo.com.presentation.auction.dialogs.rules.AcutionRulesDialogFragment
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.idleUntil
import app.view.AuctionInfoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The lobby's auction action opens the auction screen in MainActivity, whose info page shows the game-server stand-in's
 * lot of the day; its rules button opens the auction's rules.
 */
@RunWith(RobolectricTestRunner::class)
class AuctionFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    @Test
    fun theLobbysAuctionActionShowsTheServersLot() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val lobby = LobbyFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, lobby).commitNow()
        idleUntil { lobby.adapter!!.items.any { it is GenericLobbyAction } }
        val rv = lobby.requireView().findViewById<RecyclerView>(R.id.rvActions)
        val auction = lobby.adapter!!.items.indexOfFirst { it is GenericLobbyAction }
        rv.scrollToPosition(auction)
        idleUntil { rv.findViewHolderForAdapterPosition(auction) != null }
        rv.findViewHolderForAdapterPosition(auction)!!.itemView.performClick()

        val screen = { host.childFragmentManager.primaryNavigationFragment as? AuctionFragment }
        val info = { screen()?.childFragmentManager?.fragments?.filterIsInstance<AuctionInfoFragment>()?.firstOrNull()?.view }
        idleUntil { info()?.findViewById<TextView>(R.id.tvCurrentPrice)?.text?.toString() == "100" }
        assertEquals(R.id.auctionFragment, host.navController.currentDestination?.id)
        assertEquals("100", info()!!.findViewById<TextView>(R.id.tvCurrentPrice).text.toString())

        info()!!.findViewById<TextView>(R.id.btnRulesGame).performClick()
        idleUntil { host.childFragmentManager.fragments.any { it is AcutionRulesDialogFragment } }
        assertEquals(R.id.acutionRulesDialogFragment, host.navController.currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
