package app.selvovo.chart

import android.content.Context
import android.widget.TextView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.home.trading.pannels.TradingOpenDealPanelView
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.game.GlobalDomain
import app.selvovo.game.TutorialStatus
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.hostLobby
import app.start.idleUntil
import app.start.tap
import app.trading.DealsService
import androidx.recyclerview.widget.RecyclerView
import app.deals4.DealsOpenedListFragment
import app.deals4.newInstance
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.presentation.deals.close.DealCloseFragment
import app.selvovo.game.DealStatus
import kotlinx.coroutines.runBlocking
import localization.StringKeys
import economy.screensOverTheHost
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

    /** MainActivity's loads finish, and the lobby's DataStore writes, before the main looper is reset for the next test (see [tradeLoadsRunning], [appDataStoreFree]). */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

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

    /**
     * A deal opened with the buy counts in the tab's deals; closed with the close screen's button (reached by its row in
     * the opened deals, once the server has opened it) it leaves the calculation service's open deals, and its stake and
     * result go back to the balance, which then is the server's wallet (what a reload would show).
     */
    @Test
    fun aDealOpenedWithTheBuyAndClosedLeavesTheTabsDealsAndCreditsTheBalance() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putInt("tutorial_Trading", TutorialStatus.COMPLETED.ordinal).commit()
        val (controller, graph, calculation) = hostLobby()
        val dealsService = graph.appComponent.dealsService.get() as DealsService
        val tab = TournamentGlobalFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val deals = tab.requireView().findViewById<TextView>(R.id.tvDeals)
        idleUntil { deals.text.isNotEmpty() && tab.childFragmentManager.findFragmentByTag("global_trading")?.isResumed == true }
        val trading = tab.childFragmentManager.findFragmentByTag("global_trading") as TradingFragment
        val vm = trading.tradingViewModel
        idleUntil { vm.tradeStateFlow.value.currencyPair != null && vm.settingsStateFlow.value.multipliers.isNotEmpty() }
        val actions = trading.requireView().findViewById<TradingOpenDealPanelView>(R.id.linOpenDeal).listener as DealTypeChangeHandler
        actions.onClickBuy()
        actions.onSelectMultiplier(vm.settingsStateFlow.value.multipliers.first { !it.isPremium })
        actions.onOpenBuy()
        // The server's deal takes the local one's place among the opened deals.
        idleUntil { deals.text.toString() == "1" && dealsService.pendingDeals.any { it.status == DealStatus.OPENED } }
        assertEquals("1", deals.text.toString())
        val list = DealsOpenedListFragment.newInstance(DealsFilter.TRADE, false)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rvList)
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? DealCloseFragment)?.hasBinding() == true }
        val screen = host.childFragmentManager.primaryNavigationFragment as DealCloseFragment
        // the close screen takes the place of the screens that the test laid over the host, as it does for a player
        screensOverTheHost(controller, false)
        tap(screen.binding.tpsl.closeDealButton)
        // the close's own answer, not the start's late reload of the opened deals (which empties the list first)
        idleUntil { deals.text.toString() == "0" && screen.dealViewModel.dealItem.status == DealStatus.COMPLETED }
        assertEquals("0", deals.text.toString())
        assertTrue(calculation.deals.isEmpty())
        val closed = screen.dealViewModel.dealItem
        assertEquals(DealStatus.COMPLETED, closed.status)
        assertEquals(runBlocking { graph.appComponent.userRepository().getBalance(GlobalDomain()) }, calculation.balance.value, 1e-6)
        controller.pause().stop().destroy()
    }
}
