/*
 * Runs the trading screen that hostTradingScreen hosts against the class-wide AppGameServer, and
 * first waits for the view model to hold a currency pair and multipliers. It then drives the
 * open-deal panel through its listener (buy, a non-premium multiplier, open) instead of tapping
 * views. The created-deal dialog is looked up in the child fragment managers of the activity's
 * top-level fragments. After each test, letTheLoadsFinish idles until no trade load runs, so no
 * load from this test is still running when the next one starts.
 */
package app.selvovo.com.presentation.deals.created

import android.widget.TextView
import app.auction.sync.tradeLoadsRunning
import app.di.ActivityComponent
import app.selvovo.chart.DealTypeChangeHandler
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import app.start.hostTradingScreen
import app.start.tap
import app.trading.CalculationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A deal opened on the trading screen (in MainActivity) pops up the created-deal dialog with the deal; ok closes it. */
@RunWith(RobolectricTestRunner::class)
class DealCreatedDialogFragmentTest {
    companion object {
        /**
         * As a ClassRule, one server instance serves every test in the class, from before the
         * first to after the last.
         */
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun openingADealShowsItsDialogAndOkClosesIt() {
        val (controller, screen) = hostTradingScreen()
        val activity = controller.get()
        val vm = screen.tradingViewModel
        // The wait only checks that multipliers exist, so the first { !it.isPremium } below still
        // throws NoSuchElementException if every multiplier is premium.
        idleUntil { vm.tradeStateFlow.value.currencyPair != null && vm.settingsStateFlow.value.multipliers.isNotEmpty() }
        val panel = screen.requireView().findViewById<app.selvovo.com.presentation.home.trading.pannels.TradingOpenDealPanelView>(R.id.linOpenDeal)
        // The panel's listener is cast to DealTypeChangeHandler, so a different listener type
        // fails here with ClassCastException.
        val actions = panel.listener as DealTypeChangeHandler
        // The player's balance (the sign-in's user load, which this test skips): enough for the deal.
        ((activity.generatedComponent() as ActivityComponent).serviceComponent.syncService.get() as CalculationViewModel).balance.value = 1000.0
        actions.onClickBuy()
        actions.onSelectMultiplier(vm.settingsStateFlow.value.multipliers.first { !it.isPremium })
        actions.onOpenBuy()
        // A local function searches the fragments again on each call, so it returns null once the
        // dialog is dismissed.
        fun dialog() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DealCreatedDialogFragment>().firstOrNull()
        // Waits for the bound multiplier text rather than the bare view, because the dialog may
        // exist before it shows the deal.
        idleUntil { dialog()?.view?.findViewById<TextView>(R.id.multiplier)?.text?.startsWith("x") == true }
        val shown = dialog()!!
        // The expected text comes from the selected multiplier; a multiplier value of 10 gives
        // "x10".
        assertEquals("x${vm.settingsStateFlow.value.multiplier!!.value}", shown.binding.multiplier.text.toString())
        tap(shown.binding.okButton)
        idleUntil { dialog() == null }
        assertNull(dialog())
        controller.pause().stop().destroy()
    }
}
