/*
 * Drives the opened-deals list fragment inside a Robolectric MainActivity and checks which deal
 * ids its RecyclerView shows as the trade state and the selected tab change. The test takes
 * DealsService from the activity's generated component, replaces the opened deals through its
 * trade repository, adds the fragment, and reads OpenDealsAdapter.currentList. The adapter is
 * filled asynchronously, so each change is followed by an idleUntil on the list before the assert.
 */
package app.deals4

import app.start.idleUntil
import app.start.tap
import android.os.Looper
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
import app.trading.DealsService
import java.time.Duration
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen's opened deals tab in MainActivity: the opened deals the trade state holds, by the chosen filter. */
@RunWith(RobolectricTestRunner::class)
class DealsOpenedListFragmentTest {

    /** MainActivity's loads finish before the main looper is reset for the next test (see [tradeLoadsRunning]). */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    /**
     * Only id and domain vary and every other field is fixed, so the ids alone tell the rows apart
     * and the domain decides which tab lists a deal.
     */
    private fun deal(id: String, domain: String) = DealItem(
        id = id, amount = 100, openRate = 1.0, completedAt = Date(0), openedAt = Date(0), dealType = DealType.BUY,
        domain = domain, multiplier = 10, ownerId = "u1", currencyPair = CurrencyPair("BTC/USD", 0, null), slAmount = 0,
        tpAmount = 0, status = DealStatus.OPENED, comissions = emptyList(), profitPart = 0.0, exp = 0, localId = "",
        completeRate = null, profit = 0.0, autoCloseAt = 0,
    )

    @Test
    fun theTradeTabListsGlobalDealsTheWeekTabTheTournamentOnesAndAnEmptyProcessedTabFallsBack() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val deals = (activity.generatedComponent() as ActivityComponent).appComponent.dealsService.get() as DealsService
        // Seeded before the fragment exists, so its first list already sees one global and one
        // week-tournament deal.
        deals.tradeRepository.updateTradeState { it.copy(opened = listOf(deal("g1", "GLOBAL"), deal("w1", "WEEK-TOURNAMENT:t1"))) }
        // TRADE is the filter the screen starts on, and the one the processed tab later falls back
        // to.
        val screen = DealsOpenedListFragment.newInstance(DealsFilter.TRADE, false)
        // commitNow attaches the fragment synchronously, so requireView below does not throw.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvList)
        // One row is expected, because the GLOBAL deal passes the trade filter and the
        // week-tournament deal does not.
        idleUntil { list.adapter?.itemCount == 1 }
        assertEquals(listOf("g1"), (list.adapter as OpenDealsAdapter).currentList.map { (it as OpenDealModel).dealItem.id })

        val week = screen.requireView().findViewById<android.view.View>(R.id.btnTornamentWeek)
        // The tap needs a laid-out button, so the test waits for a nonzero width first.
        idleUntil { week.width > 0 }
        tap(week)
        idleUntil { (list.adapter as OpenDealsAdapter).currentList.map { (it as OpenDealModel).dealItem.id } == listOf("w1") }
        assertEquals(listOf("w1"), (list.adapter as OpenDealsAdapter).currentList.map { (it as OpenDealModel).dealItem.id })
        // a deal in processing shows the processed tab, which lists it; once no processed deal is left, the tab falls
        // back to the screen's default, the trade tab
        deals.tradeRepository.updateTradeState { it.copy(opened = listOf(deal("g1", "GLOBAL"), deal("w1", "WEEK-TOURNAMENT:t1"), deal("p1", "GLOBAL").copy(status = DealStatus.OPENED_PROCESSED))) }
        val processed = screen.requireView().findViewById<android.view.View>(R.id.btnProcessed)
        // Waits until the button is shown and measured, which happens only after the state update
        // above.
        idleUntil { processed.isShown && processed.width > 0 }
        tap(processed)
        // Only p1 has the processed status, so it alone is listed even though its domain is
        // GLOBAL.
        idleUntil { (list.adapter as OpenDealsAdapter).currentList.map { (it as OpenDealModel).dealItem.id } == listOf("p1") }
        assertEquals(listOf("p1"), (list.adapter as OpenDealsAdapter).currentList.map { (it as OpenDealModel).dealItem.id })
        // Removes p1 while the processed tab is selected, leaving no processed deal.
        deals.tradeRepository.updateTradeState { it.copy(opened = listOf(deal("g1", "GLOBAL"), deal("w1", "WEEK-TOURNAMENT:t1"))) }
        // The list returns to the trade tab's [g1], not to the week tab chosen earlier.
        idleUntil { (list.adapter as OpenDealsAdapter).currentList.map { (it as OpenDealModel).dealItem.id } == listOf("g1") }
        assertEquals(listOf("g1"), (list.adapter as OpenDealsAdapter).currentList.map { (it as OpenDealModel).dealItem.id })
        controller.pause().stop().destroy()
    }
}
