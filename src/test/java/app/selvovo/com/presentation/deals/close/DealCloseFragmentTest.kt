package app.selvovo.com.presentation.deals.close

import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.deals4.DealsOpenedListFragment
import app.di.ActivityComponent
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.presentation.deals.HostDealsFragment
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.game.DealStatus
import app.start.AppGameServer
import app.start.idleUntil
import app.start.tap
import app.trading.DealsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** An opened deal's row tap opens the close screen in MainActivity, whose close button completes the deal on the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DealCloseFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theRowTapOpensTheCloseScreenWhichCompletesTheDeal() {
        val (controller, screen, deal) = openCloseScreen("c-1")
        val navController = Navigation.findNavController(controller.get(), R.id.nav_host_fragment)
        tap(screen.binding.tpsl.closeDealButton)
        idleUntil { navController.currentDestination?.id != R.id.dealCloseFragment && screen.dealViewModel.dealItem.status == DealStatus.COMPLETED }
        assertEquals(DealStatus.COMPLETED, screen.dealViewModel.dealItem.status)
        assertEquals(deal.id, screen.dealViewModel.dealItem.id)
        controller.pause().stop().destroy()
    }
}

/**
 * MainActivity signed in to the game-server stand-in, a deal opened there and its row tapped in the opened list of the
 * deals screen (the graph's hostDealsFragment, which the close screen replaces): the close screen.
 */
internal fun openCloseScreen(clientId: String): Triple<ActivityController<MainActivity>, DealCloseFragment, DealItem> {
    val (controller, deals, deal) = openDealOnServer(clientId)
    val activity = controller.get()
    deals.tradeRepository.updateTradeState { it.copy(opened = listOf(deal)) }
    Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.hostDealsFragment, bundleOf("filter" to DealsFilter.TRADE))
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
    val row = {
        (host.childFragmentManager.primaryNavigationFragment as? HostDealsFragment)?.childFragmentManager?.fragments
            ?.filterIsInstance<DealsOpenedListFragment>()?.firstOrNull { it.isResumed }?.view
            ?.findViewById<RecyclerView>(R.id.rvList)?.findViewHolderForAdapterPosition(0)?.itemView
    }
    idleUntil { row()?.let { it.width > 0 } == true }
    tap(row()!!)

    idleUntil { (host.childFragmentManager.primaryNavigationFragment as? DealCloseFragment)?.hasBinding() == true }
    return Triple(controller, host.childFragmentManager.primaryNavigationFragment as DealCloseFragment, deal)
}

/**
 * MainActivity signed in to the game-server stand-in, with a deal of 100 opened there under [clientId], once the start's
 * load of the opened deals lists it.
 */
internal fun openDealOnServer(clientId: String): Triple<ActivityController<MainActivity>, DealsService, DealItem> {
    Initializer().create(RuntimeEnvironment.getApplication())
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val app = (controller.get().generatedComponent() as ActivityComponent).appComponent
    val deals = app.dealsService.get() as DealsService
    // the deal is made once the sign-in has stored the game server's token, as the app's deals are
    val prefs = app.localPreferencesProvider.get() as app.prefs.AppSettingsStore
    idleUntil { prefs.getAuthToken().isNotEmpty() }
    val opening = CoroutineScope(Dispatchers.IO).async {
        deals.tradeRepository.createDeal(clientId, "BTC/USD", "BUY", 100, 10, 0, 0, System.currentTimeMillis())
    }
    idleUntil { opening.isCompleted }
    val deal = runBlocking { opening.await() }
    // the sign-in goes on past the token, and its end reloads the opened deals (emptying the list first): a test acts
    // once that load lists the deal (or has read the server before it), so no reload drops what the test opens or lists next
    idleUntil { deals.pendingDeals.any { it.id == deal.id } }
    return Triple(controller, deals, deal)
}
