package app.selvovo.com.presentation.home.trading.currency

import android.view.View
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.start.AppGameServer
import app.start.hostTradingScreen
import app.start.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The trading screen's pair button (in MainActivity) opens the pair selector with the screen's pair. */
@RunWith(RobolectricTestRunner::class)
class SelectCurrencyPairDialogFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun thePairButtonOpensThePairSelector() {
        val (controller, screen) = hostTradingScreen()
        val activity = controller.get()
        idleUntil { screen.tradingViewModel.tradeStateFlow.value.currencyPair != null }
        screen.requireView().findViewById<View>(R.id.vCurrency).performClick()
        fun dialog() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<SelectCurrencyPairDialogFragment>().firstOrNull()
        idleUntil { dialog()?.view != null }
        val args = app.selvovo.coins.SelectCurrencyPairDialogFragmentArgs.fromBundle(dialog()!!.requireArguments())
        assertEquals(screen.tradingViewModel.tradeStateFlow.value.currencyPair, args.selected)
        assertEquals(true, args.isGlobal)
        controller.pause().stop().destroy()
    }
}
