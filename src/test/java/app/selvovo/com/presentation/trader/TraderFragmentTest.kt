package app.selvovo.com.presentation.trader

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.deeplink.RatingLink
import app.di.ActivityComponent
import app.main.DeepLinkScreen
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.deals.close.openDealOnServer
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.rating.HostRatingFragment
import app.start.AppGameServer
import app.start.idleUntil
import app.start.tap
import app.startup.NavigateTo
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import rating.RatingListFragment
import statistic.StatisticFragment

/** A rating row's tap in MainActivity (the rating host opened by its "/rating" link) opens that trader's screen and its pages. */
@RunWith(RobolectricTestRunner::class)
class TraderFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun aRatingRowOpensTheTraderWithTheirNameAndRatingPercent() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val trader = openFirstTrader(controller)
        // the only player ranks above none of the others: their row's percent replaces their place
        idleUntil {
            trader()?.view?.let { it.findViewById<TextView>(R.id.tvRating).text.toString() == "0%" &&
                it.findViewById<TextView>(R.id.tvName).text.toString() == "Trader Joe" } == true
        }
        assertEquals("Trader Joe", trader()!!.binding.tvName.text.toString())
        assertEquals("0%", trader()!!.binding.tvRating.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun theTraderShowsTheirTabsAndTheirDealCountOnTheStatisticsPage() {
        val (controller, _, _) = openDealOnServer("trader-deal")
        val trader = openFirstTrader(controller)
        // the stand-in keeps one player for the class: the count holds every deal this class's tests opened
        idleUntil { loadedDeals(trader) != null && dealsShown(trader) == loadedDeals(trader) }
        assertEquals(loadedDeals(trader), dealsShown(trader))
        assertTrue(loadedDeals(trader)!!.toInt() >= 1)
        val tabs = trader()!!.binding.tabLayout
        assertEquals(listOf("Statistics", "Deals", "History"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        controller.pause().stop().destroy()
    }

    /** A state after the pages show rebinds them (RecyclerView 1.3 re-attaches them for it; viewpager2 1.0.0 threw on that). */
    @Test
    fun aLaterStateReachesTheShownStatisticsPage() {
        val (controller, _, _) = openDealOnServer("trader-later")
        val trader = openFirstTrader(controller)
        idleUntil { loadedDeals(trader) != null && dealsShown(trader) == loadedDeals(trader) }
        val later = (loadedDeals(trader)!!.toInt() + 1).toString()
        trader()!!.viewModel.state.update { it.copy(statistic = it.statistic!!.copy(deals = later.toInt())) }
        idleUntil { dealsShown(trader) == later }
        assertEquals(later, dealsShown(trader))
        controller.pause().stop().destroy()
    }

    /** The deal count of the statistic the trader screen loaded, null until it has. */
    private fun loadedDeals(trader: () -> TraderFragment?) = trader()?.viewModel?.state?.value?.statistic?.deals?.toString()

    private fun dealsShown(trader: () -> TraderFragment?) = trader()?.childFragmentManager?.fragments?.filterIsInstance<StatisticFragment>()
        ?.firstOrNull()?.view?.findViewById<TextView>(R.id.tvDeals)?.text?.toString()

    /** Names the player, opens the rating by its "/rating" link as MainActivity does and taps its first row (the player). */
    private fun openFirstTrader(controller: ActivityController<MainActivity>): () -> TraderFragment? {
        val nav = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { AppSettingsStore(RuntimeEnvironment.getApplication()).getAuthToken().isNotEmpty() }
        val graph = (controller.get().generatedComponent() as ActivityComponent).appComponent
        runBlocking { graph.userRepository().updateUserProfile("Trader Joe", "", "", "") }
        runBlocking { controller.get().mainViewModel.deps.mainMediator.send(NavigateTo(DeepLinkScreen(RatingLink().destination()))) }
        val rows = {
            nav.childFragmentManager.fragments.filterIsInstance<HostRatingFragment>().firstOrNull()?.childFragmentManager
                ?.fragments?.filterIsInstance<RatingListFragment>()?.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvRating)
        }
        idleUntil { (rows()?.childCount ?: 0) > 0 }
        tap(rows()!!.getChildAt(0))
        return { nav.childFragmentManager.fragments.filterIsInstance<TraderFragment>().firstOrNull() }
    }
}
