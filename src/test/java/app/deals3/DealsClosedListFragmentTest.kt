/*
 * Opens MainActivity with a closed deals tab for a filter. It drives the tab by writing closed
 * deals straight into the trade repository of the app's deals service. The first test checks that,
 * of two closed deals, only the one in the GLOBAL domain shows in the trade tab, with its pair.
 * The second opens the weekly tab, taps its empty-state button, and checks that a closed deal
 * written afterwards makes the list show again. Each test waits for the trade loads after opening
 * and after ending, and destroys the activity.
 */
package app.deals3

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.di.ActivityComponent
import app.selvovo.com.R
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.game.DealStatus
import app.selvovo.game.DealType
import app.selvovo.game.Pagination
import app.start.idleUntil
import app.start.tap
import app.trading.DealsService
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The home screen's closed deals tab in MainActivity: the trade state's closed global deals, one row each. */
@RunWith(RobolectricTestRunner::class)
class DealsClosedListFragmentTest {

    /**
     * After each test, waits until no CurrencyRepository cache lock is still held, so none carries
     * into the next test.
     */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    /**
     * A completed deal with fixed values. Only the id, domain and pair vary, the fields the tests
     * filter by or check.
     */
    private fun deal(id: String, domain: String, pair: String) = DealItem(
        id = id, amount = 100, openRate = 1.0, completedAt = Date(0), openedAt = Date(0), dealType = DealType.BUY,
        domain = domain, multiplier = 10, ownerId = "u1", currencyPair = CurrencyPair(pair, 0, null), slAmount = 0,
        tpAmount = 0, status = DealStatus.COMPLETED, comissions = emptyList(), profitPart = 0.0, exp = 0, localId = "",
        completeRate = 1.1, profit = 10.0, autoCloseAt = 0,
    )

    /** MainActivity with the closed deals tab of [filter] over it, once the tab's first loads have ended; the app's deals service. */
    private fun openTab(filter: DealsFilter, hideFilter: Boolean): Triple<ActivityController<MainActivity>, DealsService, DealsClosedListFragment> {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The deals service comes from the activity's own component graph, so state written
        // through its trade repository reaches the tab under test.
        val deals = (activity.generatedComponent() as ActivityComponent).appComponent.dealsService.get() as DealsService
        val screen = DealsClosedListFragment.newInstance(filter, hideFilter)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Waits until no trade load holds a repository lock, so the tab's first loads have ended
        // before the test writes its own state.
        idleUntil { !tradeLoadsRunning() }
        return Triple(controller, deals, screen)
    }

    @Test
    fun listsTheClosedGlobalDeals() {
        val (controller, deals, screen) = openTab(DealsFilter.TRADE, hideFilter = false)
        // One GLOBAL deal and one in a weekly tournament domain; only c1 is expected in the trade
        // tab.
        deals.tradeRepository.updateTradeState {
            it.copy(closed = Pagination("", false, listOf(deal("c1", "GLOBAL", "BTC/USD"), deal("w1", "WEEK-TOURNAMENT:t1", "ETH/USD"))))
        }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvList)
        // Also waits for a laid-out child, so the row's text view can be read.
        idleUntil { list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertEquals(listOf("c1"), screen.adapter.currentList.map { (it as DealItem).id })
        assertEquals("BTC/USD", list.getChildAt(0).findViewById<TextView>(R.id.tvCurrencyPair).text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun aClosedDealThatComesAfterTheWeeklyTabsEmptyButtonShowsInTheList() {
        val (controller, deals, screen) = openTab(DealsFilter.WEEK, hideFilter = true)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvList)
        val button = screen.requireView().findViewById<View>(R.id.btnStartTrade)
        // A button with no width cannot take the tap, so this waits until it is laid out.
        idleUntil { button.isShown && button.width > 0 }
        tap(button)
        // The tap hides the list; the state written next has to bring it back.
        idleUntil { !list.isShown }
        deals.tradeRepository.updateTradeState { it.copy(closed = Pagination("", false, listOf(deal("c1", "GLOBAL", "BTC/USD")))) }
        idleUntil { list.adapter?.itemCount == 1 }
        assertTrue(list.isShown)
        controller.pause().stop().destroy()
    }
}
