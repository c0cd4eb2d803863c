package app.selvovo.com.presentation.dialogs.notenoughmoney

import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.start.AppGameServer
import app.start.idleUntil
import app.start.hostTradingScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A deal larger than the balance on the trading screen opens the not-enough-money dialog; its close button closes it. */
@RunWith(RobolectricTestRunner::class)
class NotEnoughMoneyDialogFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun aDealLargerThanTheBalanceOpensTheDialog() {
        val (controller, screen) = hostTradingScreen()
        val activity = controller.get()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        val vm = screen.tradingViewModel
        idleUntil { vm.tradeStateFlow.value.currencyPair != null && vm.settingsStateFlow.value.multipliers.any { !it.isPremium } }
        screen.requireView().findViewById<View>(R.id.btnDealUp).performClick()
        vm.onMultiplierSelected(vm.settingsStateFlow.value.multipliers.first { !it.isPremium })
        screen.requireView().findViewById<EditText>(R.id.etAmount).setText("999999999999")
        screen.requireView().findViewById<View>(R.id.btnDone).performClick()
        val dialogs = { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<NotEnoughMoneyDialogFragment>() }
        idleUntil { dialogs().any { it.view != null } }
        assertEquals(R.id.notEnoughMoneyDialogFragment, nav.currentDestination?.id)
        dialogs().single().requireView().findViewById<View>(R.id.btnClose).performClick()
        idleUntil { dialogs().isEmpty() }
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
