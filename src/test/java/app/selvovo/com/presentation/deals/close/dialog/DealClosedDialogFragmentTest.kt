package app.selvovo.com.presentation.deals.close.dialog

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.deals4.DealsOpenedListFragment
import app.deals4.newInstance
import app.deeplink.CurrencyFormatter
import app.di.ActivityComponent
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.presentation.deals.close.DealCloseFragment
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import app.trading.DealsService
import kotlin.math.abs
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

/** Closing a deal on the close screen (MainActivity hosting) opens the closed-deal dialog, which shows the deal's result. */
@RunWith(RobolectricTestRunner::class)
class DealClosedDialogFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun closingADealOpensTheClosedDialogWithItsResult() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val app = (activity.generatedComponent() as ActivityComponent).appComponent
        val deals = app.dealsService.get() as DealsService
        val prefs = app.localPreferencesProvider.get() as app.prefs.AppSettingsStore
        idleUntil { prefs.getAuthToken().isNotEmpty() }
        val opening = CoroutineScope(Dispatchers.IO).async {
            deals.tradeRepository.createDeal("c-2", "BTC/USD", "BUY", 100, 10, 0, 0, System.currentTimeMillis())
        }
        idleUntil { opening.isCompleted }
        deals.tradeRepository.updateTradeState { it.copy(opened = listOf(runBlocking { opening.await() })) }
        val tab = DealsOpenedListFragment.newInstance(DealsFilter.TRADE, false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rvList)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? DealCloseFragment)?.hasBinding() == true }
        val screen = host.childFragmentManager.primaryNavigationFragment as DealCloseFragment
        screen.binding.tpsl.closeDealButton.performClick()
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<DealClosedDialogFragment>().firstOrNull() }
        idleUntil { dialog()?.view?.findViewById<TextView>(R.id.tvText)?.text?.isNotEmpty() == true }
        val profit = screen.dealViewModel.dealItem.profit ?: 0.0
        val shown = (if (profit < 0.0) "-" else "+") + CurrencyFormatter.formatCompactCurrency(abs(profit), "$")
        assertEquals(shown, dialog()!!.requireView().findViewById<TextView>(R.id.tvText).text.toString())
        controller.pause().stop().destroy()
    }
}
