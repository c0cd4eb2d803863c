/*
 * Holds two internal helpers that other tests in the package also use, such as the
 * internet-connection test. openNotEnoughMoneyDialog drives the trading screen into a buy of
 * 999999999999 and returns once the dialog's view exists. notEnoughMoneyDialogs lists the dialogs
 * open under the nav host. One test taps close and expects splashFragment. The other taps the
 * challenges item and expects homeFragment with HostChallengesFragment.showNotEnoughMoney set.
 * Each test tears its activity down, and letTheLoadsFinish waits out trade loads between tests.
 */
package app.selvovo.com.presentation.dialogs.notenoughmoney

import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import app.start.hostTradingScreen
import app.start.tap
import app.selvovo.com.presentation.home.dailychallenges.host.HostChallengesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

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
        // The helper returns with the dialog already on screen, so the destination can be asserted
        // at once.
        val controller = openNotEnoughMoneyDialog()
        val nav = controller.get().findNavController(R.id.nav_host_fragment)
        val dialogs = { notEnoughMoneyDialogs(controller.get()) }
        assertEquals(R.id.notEnoughMoneyDialogFragment, nav.currentDestination?.id)
        tap(dialogs().single().requireView().findViewById<View>(R.id.btnClose))
        idleUntil { dialogs().isEmpty() }
        // Closing the dialog pops back to splashFragment, the destination under it.
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        controller.pause().stop().destroy()
    }

    /** The challenges item: the dialog's effect goes to EffectCollector, which opens the home screen for the challenges. */
    @Test
    fun theChallengesItemOpensTheHomeScreen() {
        val controller = openNotEnoughMoneyDialog()
        val nav = controller.get().findNavController(R.id.nav_host_fragment)
        val dialogs = { notEnoughMoneyDialogs(controller.get()) }
        tap(dialogs().single().requireView().findViewById<View>(R.id.itemChallenges))
        idleUntil { nav.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        assertTrue(HostChallengesFragment.showNotEnoughMoney)
        controller.pause().stop().destroy()
    }
}

/** On the trading screen, a buy far above the balance: the not-enough-money dialog opens (its tests start here). */
internal fun openNotEnoughMoneyDialog(): ActivityController<MainActivity> {
    val (controller, screen) = hostTradingScreen()
    val vm = screen.tradingViewModel
    // Waits for at least one non-premium multiplier, since the first { !it.isPremium } below
    // throws if none exists.
    idleUntil { vm.tradeStateFlow.value.currencyPair != null && vm.settingsStateFlow.value.multipliers.any { !it.isPremium } }
    val up = screen.requireView().findViewById<View>(R.id.btnDealUp)
    // The up button needs a laid-out width before the tap.
    idleUntil { up.width > 0 }
    tap(up)
    vm.onMultiplierSelected(vm.settingsStateFlow.value.multipliers.first { !it.isPremium })
    // The amount is far above the balance, so the buy goes to the not-enough-money dialog instead
    // of opening a deal.
    screen.requireView().findViewById<EditText>(R.id.etAmount).setText("999999999999")
    val done = screen.requireView().findViewById<View>(R.id.btnDone)
    // The done button is checked only after the direction tap, and the wait makes sure it is shown
    // and laid out first.
    idleUntil { done.isShown && done.width > 0 }
    tap(done)
    // Waits for a non-null view so callers can call requireView on the dialog right away.
    idleUntil { notEnoughMoneyDialogs(controller.get()).any { it.view != null } }
    return controller
}

/**
 * Searches again on each call; the !! throws if the activity has no nav host fragment.
 */
internal fun notEnoughMoneyDialogs(activity: MainActivity) = activity.supportFragmentManager
    .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<NotEnoughMoneyDialogFragment>()
