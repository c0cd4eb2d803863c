package app.selvovo.com.presentation.dialogs.limit.deals

import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import app.auction.sync.tradeLoadsRunning
import app.di.ActivityComponent
import app.selvovo.com.R
import app.selvovo.com.presentation.settings.premium.PremiumFragment
import app.start.AppGameServer
import app.start.hostTradingScreen
import app.start.idleUntil
import app.start.tap
import app.trading.CalculationViewModel
import app.trading.DealsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** With the deals limit's open deals on the server, a deal on the trading screen opens the deals-limit dialog; its premium button opens the premium screen. */
@RunWith(RobolectricTestRunner::class)
class DealsLimitDialogTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun aDealPastTheLimitOpensTheDialogAndItsPremiumButtonThePremiumScreen() {
        val (controller, screen) = hostTradingScreen()
        val activity = controller.get()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        val vm = screen.tradingViewModel
        idleUntil { vm.tradeStateFlow.value.currencyPair != null && vm.settingsStateFlow.value.multipliers.any { !it.isPremium } }
        val app = (activity.generatedComponent() as ActivityComponent).appComponent
        val deals = app.dealsService.get() as DealsService
        val prefs = app.localPreferencesProvider.get() as app.prefs.AppSettingsStore
        idleUntil { prefs.getAuthToken().isNotEmpty() }
        // The limit's open deals on the server, loaded as the app loads its open deals.
        val opening = CoroutineScope(Dispatchers.IO).async {
            repeat(DealsService.DEALS_LIMIT) {
                deals.tradeRepository.createDeal("l-$it", "BTC/USD", "BUY", 100, 10, 0, 0, System.currentTimeMillis())
            }
            // The sign-in's own reload of the open deals may land after this load: load until the service keeps them.
            do {
                deals.loadOpenedDeals()
                delay(1_000)
            } while (deals.pendingDeals.size < DealsService.DEALS_LIMIT)
        }
        idleUntil(30_000) { opening.isCompleted }
        opening.getCompleted()
        // The player's balance (the sign-in's user load, which this test skips): enough for the deal.
        ((activity.generatedComponent() as ActivityComponent).serviceComponent.syncService.get() as CalculationViewModel).balance.value = 1000.0
        tap(screen.requireView().findViewById<View>(R.id.btnDealUp))
        vm.onMultiplierSelected(vm.settingsStateFlow.value.multipliers.first { !it.isPremium })
        screen.requireView().findViewById<EditText>(R.id.etAmount).setText("100")
        tap(screen.requireView().findViewById<View>(R.id.btnDone))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val dialogs = { host.childFragmentManager.fragments.filterIsInstance<DealsLimitDialog>() }
        idleUntil { dialogs().any { it.view != null } }
        assertEquals(R.id.dealsLimitDialog, nav.currentDestination?.id)
        tap(dialogs().single().requireView().findViewById<View>(R.id.btnPremium))
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? PremiumFragment)?.isResumed == true }
        assertEquals(R.id.premiumFragment, nav.currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
