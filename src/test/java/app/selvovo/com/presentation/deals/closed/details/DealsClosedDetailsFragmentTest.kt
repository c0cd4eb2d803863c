/*
 * Builds MainActivity, takes the DealsService from its component and lays a
 * DealsClosedListFragment over the content view. Once the start's loads settle, the test puts one
 * completed BTC/USD deal into the repository's closed page and waits for the list to show that
 * single row. It taps the row. The tap navigates inside MainActivity's nav host, where the test
 * waits for a resumed DealsClosedDetailsFragment and checks that its pair label reads the deal's
 * pair.
 */
package app.selvovo.com.presentation.deals.closed.details

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.deals3.DealsClosedListFragment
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A closed deal's row tap in the closed deals tab opens its details in MainActivity's graph, showing the deal. */
@RunWith(RobolectricTestRunner::class)
class DealsClosedDetailsFragmentTest {

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theRowTapOpensTheClosedDealsDetails() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Taken from the activity's component so the update below goes to the repository the list
        // reads.
        val deals = (activity.generatedComponent() as ActivityComponent).appComponent.dealsService.get() as DealsService
        val tab = DealsClosedListFragment.newInstance(DealsFilter.TRADE, false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The loads are awaited first, because a load answering after the update below would
        // replace the closed page.
        idleUntil { !tradeLoadsRunning() }
        // A completed deal dated at epoch zero; only its pair, BTC/USD, is checked, and the other
        // fields just fill the constructor.
        val deal = DealItem(
            id = "c1", amount = 100, openRate = 1.0, completedAt = Date(0), openedAt = Date(0), dealType = DealType.BUY,
            domain = "GLOBAL", multiplier = 10, ownerId = "u1", currencyPair = CurrencyPair("BTC/USD", 0, null), slAmount = 0,
            tpAmount = 0, status = DealStatus.COMPLETED, comissions = emptyList(), profitPart = 0.0, exp = 0, localId = "",
            completeRate = 1.1, profit = 10.0, autoCloseAt = 0,
        )
        // The closed page now holds only this deal, so the list's single row is this deal.
        deals.tradeRepository.updateTradeState { it.copy(closed = Pagination("", false, listOf(deal))) }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rvList)
        // Exactly one child means the update has reached the list and the row can be tapped.
        idleUntil { list.childCount == 1 }
        tap(list.getChildAt(0))

        // The details open in the nav host, not over the tab, so they are looked for among its
        // children.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? DealsClosedDetailsFragment)?.isResumed == true }
        val details = host.childFragmentManager.primaryNavigationFragment as DealsClosedDetailsFragment
        val pair = details.requireView().findViewById<TextView>(R.id.tvPair)
        // The pair may be filled after the screen resumes, so its text is awaited before the
        // compare.
        idleUntil { pair.text.isNotEmpty() }
        assertEquals("BTC/USD", pair.text.toString())
        controller.pause().stop().destroy()
    }
}
