/*
 * Opens MainActivity, takes the DealsService from the activity's component and shows DealsFragment
 * with the tab argument set to 1. After the start's trade loads finish, the test writes one closed
 * deal into the trade state. It then waits for the pager to reach page 1, with its closed-deals
 * list resumed and showing one row. It checks the screen's category, the list's hidden filter and
 * the listed ids. @After waits for the loads again, so none is still running when the test ends.
 */
package deals2

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.deals3.DealsClosedListFragment
import app.di.ActivityComponent
import app.selvovo.com.R
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.game.DealStatus
import app.selvovo.game.DealType
import app.selvovo.game.Pagination
import app.start.idleUntil
import app.trading.DealsService
import androidx.viewpager2.widget.ViewPager2
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tournament deals host in MainActivity: opened on its closed page ("tab" 1), whose list takes hide_filter from its own arguments. */
@RunWith(RobolectricTestRunner::class)
class DealsFragmentTest {

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    /**
     * Builds a completed deal with fixed values; only the id is checked, and the other fields just
     * fill the constructor.
     */
    private fun deal(id: String) = DealItem(
        id = id, amount = 100, openRate = 1.0, completedAt = Date(0), openedAt = Date(0), dealType = DealType.BUY,
        domain = "GLOBAL", multiplier = 10, ownerId = "u1", currencyPair = CurrencyPair("BTC/USD", 0, null), slAmount = 0,
        tpAmount = 0, status = DealStatus.COMPLETED, comissions = emptyList(), profitPart = 0.0, exp = 0, localId = "",
        completeRate = 1.1, profit = 10.0, autoCloseAt = 0,
    )

    @Test
    fun opensOnTheClosedPageListingTheClosedDeals() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The service comes from the activity's own component, and the list the test later checks
        // shows the deal that is written through it below.
        val deals = (activity.generatedComponent() as ActivityComponent).appComponent.dealsService.get() as DealsService
        val screen = DealsFragment().apply { arguments = bundleOf("tab" to 1) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // The closed deal is written only after the start's loads have ended, so the page's list
        // is filled from this state.
        idleUntil { !tradeLoadsRunning() }
        // The copy replaces only the closed page, with the single deal c1.
        deals.tradeRepository.updateTradeState { it.copy(closed = Pagination("", false, listOf(deal("c1")))) }
        val pager = screen.requireView().findViewById<ViewPager2>(R.id.pager)
        // The test waits for both the pager's current page and a resumed closed-deals list before
        // looking the list up.
        idleUntil { pager.currentItem == 1 && screen.childFragmentManager.fragments.any { it is DealsClosedListFragment && it.isResumed } }
        // single fails if there is no closed-deals list or more than one.
        val page = screen.childFragmentManager.fragments.filterIsInstance<DealsClosedListFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvList)
        // The row count is waited for rather than read at once, because the adapter's list may not
        // hold the deal yet.
        idleUntil { list.adapter?.itemCount == 1 }
        assertEquals(DealCategory.CLOSED, screen.category)
        assertEquals(true, page.dealsViewModel.hideFilter)
        assertEquals(listOf("c1"), page.adapter.currentList.map { (it as DealItem).id })
        // The activity is taken through pause, stop and destroy in order, so no screen is left
        // running.
        controller.pause().stop().destroy()
    }
}
