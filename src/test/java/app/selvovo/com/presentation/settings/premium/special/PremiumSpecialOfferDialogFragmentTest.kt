package app.selvovo.com.presentation.settings.premium.special

import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import app.start.tap
import org.junit.Assert.assertNull
import androidx.lifecycle.ViewModelProvider
import app.auction.sync.tradeLoadsRunning
import app.auth.flow.RemoteConfigRepository
import app.di.ActivityComponent
import app.premium.PremiumDiscount
import app.selvovo.chart.DealTypeChangeHandler
import app.selvovo.com.R
import app.selvovo.com.presentation.deals.created.DealCreatedDialogFragment
import app.selvovo.com.presentation.main.MainActivity
import app.session.DealCreatedViewModel
import app.start.AppGameServer
import app.start.hostTradingScreen
import app.start.idleUntil
import app.trading.CalculationViewModel
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * With a premium discount running, the created-deal dialog's premium offer (its view model's ShowPremiumOffer, which
 * refresh sends; no caller in this version calls it) opens the special offer; its buy button finds nothing on sale at
 * the store (the billing stand-in), so nothing is bought and the offer stays.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumSpecialOfferDialogFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theCreatedDealsPremiumOfferOpensTheSpecialOfferWhoseBuyStaysUnpaid() {
        val (controller, screen) = hostTradingScreen()
        val activity = controller.get()
        val app = (activity.generatedComponent() as ActivityComponent).appComponent
        val config = app.firebaseRemoteSourceProvider.get() as RemoteConfigRepository
        val vm = screen.tradingViewModel
        idleUntil { vm.tradeStateFlow.value.currencyPair != null && vm.settingsStateFlow.value.multipliers.isNotEmpty() }
        val panel = screen.requireView().findViewById<app.selvovo.com.presentation.home.trading.pannels.TradingOpenDealPanelView>(R.id.linOpenDeal)
        val actions = panel.listener as DealTypeChangeHandler
        ((activity.generatedComponent() as ActivityComponent).serviceComponent.syncService.get() as CalculationViewModel).balance.value = 1000.0
        actions.onClickBuy()
        actions.onSelectMultiplier(vm.settingsStateFlow.value.multipliers.first { !it.isPremium })
        // the discount is set just before the deal opens: the start's own config fetch may replace an earlier one
        val today = LocalDate.now()
        config.configFlow.value = config.configFlow.value.copy(premiumDiscount = listOf(
            PremiumDiscount("spring", "Spring sale", "", "", "", "1_year", "1_month", today, today.plusDays(3), 0.0)))
        actions.onOpenBuy()
        val dialogs = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments } }
        idleUntil { dialogs().filterIsInstance<DealCreatedDialogFragment>().firstOrNull()?.isResumed == true }
        val created = dialogs().filterIsInstance<DealCreatedDialogFragment>().first()
        val createdViewModel = ViewModelProvider(created)[DealCreatedViewModel::class.java]
        idleUntil { createdViewModel.skipSpecialOffers }
        createdViewModel.refresh()
        fun offer() = dialogs().filterIsInstance<PremiumSpecialOfferDialogFragment>().firstOrNull()
        idleUntil { offer()?.isResumed == true }
        val shown = offer()!!
        // the discount's end counts down on the offer
        val timeLeft = shown.requireView().findViewById<TextView>(R.id.tvTimeLeft)
        idleUntil { timeLeft.text.startsWith("Premium so timeleft 3:") }
        // nothing is on sale: both plans keep their placeholder price, and buying buys nothing
        assertEquals("--.--", shown.binding.tvMonthPrice.text.toString())
        // the selected plan holds no store product, so the button launches no purchase
        assertNull(shown.viewModel.offersState.value.let { it.prices[it.selected]?.payload })
        tap(shown.binding.btnGetPremium)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown.viewModel.purchaseEvents.isEmpty)
        assertTrue(offer() === shown && shown.isResumed)
        controller.pause().stop().destroy()
    }
}
