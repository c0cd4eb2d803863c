package app.selvovo.com.presentation.dialogs.notenoughmoney

import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.start.AppGameServer
import app.start.idleUntil
import app.start.hostTradingScreen
import app.selvovo.com.presentation.home.dailychallenges.host.HostChallengesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A deal larger than the balance on the trading screen opens the not-enough-money dialog; its close button closes it,
 * its challenges item opens the home screen.
 */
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

    /** The challenges item: the dialog's effect goes to EffectCollector, which opens the home screen for the challenges. */
    @Test
    fun theChallengesItemOpensTheHomeScreen() {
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
        dialogs().single().requireView().findViewById<View>(R.id.itemChallenges).performClick()
        idleUntil { nav.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        assertTrue(HostChallengesFragment.showNotEnoughMoney)
        controller.pause().stop().destroy()
    }
}
