package app.selvovo.com.presentation.auction

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.auction.sync.tradeLoadsRunning
import androidx.recyclerview.widget.RecyclerView
import app.clicks.GenericLobbyAction
import app.deeplink.CurrencyFormatter
import app.lobby.LobbyFragment
import app.di.ActivityComponent
import app.selvovo.com.R
import app.selvovo.com.presentation.auction.dialogs.bet.AuctionBetDialogFragment
import app.selvovo.com.presentation.auction.dialogs.rules.AcutionRulesDialogFragment
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.idleUntil
import app.start.tap
import app.trading.CalculationViewModel
import app.ui.click.AuctionBetsFragment
import app.view.AuctionInfoFragment
import economy.openLobbyAndTap
import economy.screensOverTheHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.android.controller.ActivityController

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

    /** MainActivity with the lobby over it; the lobby's auction action, enabled while the server's lot is open, tapped as the player does. */
    private fun openAuction() = openLobbyAndTap { it is GenericLobbyAction && it.visible }.also { screensOverTheHost(it.first, false) }

    /** The server's lot price as the info page shows it (100 until a test's bet tops it). */
    private fun lotPrice() = server.server.auctionPrice.toInt().toString()

    /** The auction opened from the lobby, its info page's place-bet tapped once the lot's price shows: the bet dialog's view. */
    private fun openBetDialog(): Triple<ActivityController<MainActivity>, NavHostFragment, () -> View?> {
        val (controller, host) = openAuction()
        val info = { host.screen()?.childFragmentManager?.fragments?.filterIsInstance<AuctionInfoFragment>()?.firstOrNull()?.view }
        idleUntil { info()?.findViewById<TextView>(R.id.tvCurrentPrice)?.text?.toString() == lotPrice() }
        tap(info()!!.findViewById<View>(R.id.btnPlaceBet))
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<AuctionBetDialogFragment>().firstOrNull()?.view }
        idleUntil { dialog() != null }
        return Triple(controller, host, dialog)
    }

    private fun NavHostFragment.screen() = childFragmentManager.primaryNavigationFragment as? AuctionFragment

    @Test
    fun theLobbysAuctionActionShowsTheServersLot() {
        val (controller, host) = openAuction()
        val info = { host.screen()?.childFragmentManager?.fragments?.filterIsInstance<AuctionInfoFragment>()?.firstOrNull()?.view }
        idleUntil { info()?.findViewById<TextView>(R.id.tvCurrentPrice)?.text?.toString() == lotPrice() }
        assertEquals(R.id.auctionFragment, host.navController.currentDestination?.id)
        assertEquals(lotPrice(), info()!!.findViewById<TextView>(R.id.tvCurrentPrice).text.toString())

        tap(info()!!.findViewById<TextView>(R.id.btnRulesGame))
        idleUntil { host.childFragmentManager.fragments.any { it is AcutionRulesDialogFragment } }
        assertEquals(R.id.acutionRulesDialogFragment, host.navController.currentDestination?.id)
        controller.pause().stop().destroy()
    }

    /** Once the opened auction shows the server's lot, its first load is over: the screen's state no longer loads. */
    @Test
    fun theOpenedAuctionStopsLoadingOnceTheLotShows() {
        val (controller, host) = openAuction()
        val info = { host.screen()?.childFragmentManager?.fragments?.filterIsInstance<AuctionInfoFragment>()?.firstOrNull()?.view }
        idleUntil { info()?.findViewById<TextView>(R.id.tvCurrentPrice)?.text?.toString() == lotPrice() }
        assertFalse(host.screen()!!.viewModel.uiState.value.loading)
        controller.pause().stop().destroy()
    }

    /** Another player's bet on the lot, taken by the server while the auction is open, shows as the info page's price. */
    @Test
    fun anotherPlayersBetShowsOnTheOpenAuction() {
        val (controller, host) = openAuction()
        val price = { host.screen()?.childFragmentManager?.fragments?.filterIsInstance<AuctionInfoFragment>()?.firstOrNull()?.view?.findViewById<TextView>(R.id.tvCurrentPrice)?.text?.toString() }
        idleUntil { price() == lotPrice() }
        server.server.placeBet("another-player", server.server.auctionPrice + 70)
        idleUntil { price() == lotPrice() }
        assertEquals(lotPrice(), price())
        controller.pause().stop().destroy()
    }

    /** The open auction counts the time left down to the lot's end (a day at most), then shows the lot finished. */
    @Test
    fun theOpenAuctionShowsTheLotFinishedAtItsEnd() {
        val (controller, host) = openAuction()
        val view = { host.screen()?.view }
        idleUntil { view()?.findViewById<TextView>(R.id.tvUpdateTimer)?.text?.isNotEmpty() == true }
        assertEquals(View.GONE, view()!!.findViewById<View>(R.id.viewFinished).visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1))
        idleUntil { view()?.findViewById<View>(R.id.viewFinished)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view()!!.findViewById<View>(R.id.viewFinished).visibility)
        controller.pause().stop().destroy()
    }

    /** The close icon goes through the view model's dismiss event (the click listener's continuation) and leaves. */
    @Test
    fun theCloseIconLeavesTheAuction() {
        val (controller, host) = openAuction()
        idleUntil { host.screen()?.view != null }
        tap(host.screen()!!.requireView().findViewById<View>(R.id.btnClose))
        idleUntil { host.navController.currentDestination?.id != R.id.auctionFragment }
        assertNotEquals(R.id.auctionFragment, host.navController.currentDestination?.id)
        controller.pause().stop().destroy()
    }

    /**
     * A bet 150 above the lot's price typed in the open bet dialog, above its smallest (or, untyped, the dialog's own: the
     * price and its step, 100 under a thousand, which this class's few bets keep to) and confirmed, the balance enough for it.
     */
    private fun placeBet(controller: ActivityController<MainActivity>, dialog: () -> View?, typed: Boolean = true): Double {
        // The player's balance (the sign-in's user load, which this test skips): enough for the bet.
        val calculation = (controller.get().generatedComponent() as ActivityComponent).serviceComponent.syncService.get() as CalculationViewModel
        calculation.balance.value = 1000.0
        idleUntil { calculation.stats.value.balance == 1000.0 }
        val bet = server.server.auctionPrice + if (typed) 150 else 100
        if (typed) dialog()!!.findViewById<TextView>(R.id.etAmount).text = bet.toString()
        tap(dialog()!!.findViewById<View>(R.id.btnSetBet))
        return bet
    }

    /** The info page's place-bet button opens the bet dialog over the lot; a bet above its price, confirmed, reaches the server. */
    @Test
    fun confirmingABetPlacesItOnTheServer() {
        val (controller, host, dialog) = openBetDialog()
        val bet = placeBet(controller, dialog)
        idleUntil { server.server.auctionPrice == bet }
        assertEquals(bet, server.server.auctionPrice, 0.0)
        controller.pause().stop().destroy()
    }

    /** With nothing typed the bet dialog offers the lot's price and a step, and confirmed, the open auction shows that bet. */
    @Test
    fun anUntypedBetIsThePriceAndAStepAndTheAuctionShowsIt() {
        val (controller, host, dialog) = openBetDialog()
        val offered = CurrencyFormatter.formatCompactCurrency(server.server.auctionPrice + 100, "$")
        idleUntil { dialog()?.findViewById<TextView>(R.id.etAmount)?.hint?.toString() == offered }
        assertEquals(offered, dialog()!!.findViewById<TextView>(R.id.etAmount).hint.toString())
        val bet = placeBet(controller, dialog, typed = false)
        idleUntil { server.server.auctionPrice == bet }
        tap(dialog()!!.findViewById<View>(R.id.btnClose))
        val price = { host.screen()?.childFragmentManager?.fragments?.filterIsInstance<AuctionInfoFragment>()?.firstOrNull()?.view?.findViewById<TextView>(R.id.tvCurrentPrice)?.text?.toString() }
        idleUntil { price() == bet.toInt().toString() }
        assertEquals(bet.toInt().toString(), price())
        controller.pause().stop().destroy()
    }

    /** A placed bet is listed on the bets page, with its amount, when the player opens the auction again from the lobby. */
    @Test
    fun aPlacedBetIsListedOnTheBetsPage() {
        val (controller, host, dialog) = openBetDialog()
        val bet = placeBet(controller, dialog)
        idleUntil { server.server.auctionPrice == bet }
        tap(dialog()!!.findViewById<View>(R.id.btnClose))
        idleUntil { host.navController.currentDestination?.id == R.id.auctionFragment }
        tap(host.screen()!!.requireView().findViewById<View>(R.id.btnClose))
        idleUntil { host.navController.currentDestination?.id != R.id.auctionFragment }

        // back on the lobby, which the auction covered
        val lobby = controller.get().supportFragmentManager.fragments.filterIsInstance<LobbyFragment>().first()
        screensOverTheHost(controller, true)
        val rv = lobby.requireView().findViewById<RecyclerView>(R.id.rvActions)
        val action = lobby.adapter!!.items.indexOfFirst { it is GenericLobbyAction }
        idleUntil { rv.findViewHolderForAdapterPosition(action)?.itemView?.isShown == true }
        tap(rv.findViewHolderForAdapterPosition(action)!!.itemView)
        screensOverTheHost(controller, false)
        val bets = { host.screen()?.childFragmentManager?.fragments?.filterIsInstance<AuctionBetsFragment>()?.firstOrNull()?.view }
        // the newest bet first (the class's other bets on the same lot of the day below it)
        val newest = { bets()?.findViewById<RecyclerView>(R.id.rvList)?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvBet)?.text?.toString() }
        idleUntil { newest() == CurrencyFormatter.formatCompactCurrency(bet, "$") }
        assertEquals(CurrencyFormatter.formatCompactCurrency(bet, "$"), newest())
        controller.pause().stop().destroy()
    }

    /** The info page's place-bet button opens the bet dialog over the lot; its close icon closes it. */
    @Test
    fun placeBetOpensTheBetDialog() {
        val (controller, host, dialog) = openBetDialog()
        assertEquals(R.id.auctionBetDialogFragment, host.navController.currentDestination?.id)

        tap(dialog()!!.findViewById<View>(R.id.btnClose))
        idleUntil { host.navController.currentDestination?.id == R.id.auctionFragment }
        assertEquals(R.id.auctionFragment, host.navController.currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
