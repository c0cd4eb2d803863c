package app.selvovo.com.presentation.auction

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.auction.sync.tradeLoadsRunning
import app.clicks.GenericLobbyAction
import app.selvovo.com.R
import app.selvovo.com.presentation.auction.dialogs.rules.AcutionRulesDialogFragment
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.idleUntil
import app.view.AuctionInfoFragment
import economy.openLobbyAndTap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The lobby's auction action opens the auction screen in MainActivity, whose info page shows the game-server stand-in's
 * lot of the day; its rules button opens the auction's rules, its close icon leaves.
 */
@RunWith(RobolectricTestRunner::class)
class AuctionFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    /** MainActivity with the lobby over it; the lobby's auction action tapped, as the player does. */
    private fun openAuction() = openLobbyAndTap { it is GenericLobbyAction }

    private fun NavHostFragment.screen() = childFragmentManager.primaryNavigationFragment as? AuctionFragment

    @Test
    fun theLobbysAuctionActionShowsTheServersLot() {
        val (controller, host) = openAuction()
        val info = { host.screen()?.childFragmentManager?.fragments?.filterIsInstance<AuctionInfoFragment>()?.firstOrNull()?.view }
        idleUntil { info()?.findViewById<TextView>(R.id.tvCurrentPrice)?.text?.toString() == "100" }
        assertEquals(R.id.auctionFragment, host.navController.currentDestination?.id)
        assertEquals("100", info()!!.findViewById<TextView>(R.id.tvCurrentPrice).text.toString())

        info()!!.findViewById<TextView>(R.id.btnRulesGame).performClick()
        idleUntil { host.childFragmentManager.fragments.any { it is AcutionRulesDialogFragment } }
        assertEquals(R.id.acutionRulesDialogFragment, host.navController.currentDestination?.id)
        controller.pause().stop().destroy()
    }

    /** The close icon goes through the view model's dismiss event (the click listener's continuation) and leaves. */
    @Test
    fun theCloseIconLeavesTheAuction() {
        val (controller, host) = openAuction()
        idleUntil { host.screen()?.view != null }
        host.screen()!!.requireView().findViewById<View>(R.id.btnClose).performClick()
        idleUntil { host.navController.currentDestination?.id != R.id.auctionFragment }
        assertNotEquals(R.id.auctionFragment, host.navController.currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
