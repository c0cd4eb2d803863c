package app.selvovo.com.presentation.dialogs.internetconnection

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.dialogs.notenoughmoney.NotEnoughMoneyDialogFragment
import app.start.AppGameServer
import app.start.hostTradingScreen
import app.start.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * While the not-enough-money dialog is open, the rewarded ad's next load fails (the ad stand-in never fills), and the
 * dialog opens the no-internet dialog over it.
 */
@RunWith(RobolectricTestRunner::class)
class InternetConnectionFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theRewardedAdsFailureOpensTheNoInternetDialog() {
        val (controller, screen) = hostTradingScreen()
        val activity = controller.get()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        val vm = screen.tradingViewModel
        idleUntil { vm.tradeStateFlow.value.currencyPair != null && vm.settingsStateFlow.value.multipliers.any { !it.isPremium } }
        screen.requireView().findViewById<View>(R.id.btnDealUp).performClick()
        vm.onMultiplierSelected(vm.settingsStateFlow.value.multipliers.first { !it.isPremium })
        screen.requireView().findViewById<EditText>(R.id.etAmount).setText("999999999999")
        screen.requireView().findViewById<View>(R.id.btnDone).performClick()
        val fragments = { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments }
        idleUntil { fragments().filterIsInstance<NotEnoughMoneyDialogFragment>().any { it.view != null } }

        // The load loop's next request goes out at once, without the backoff of the earlier no-fills.
        activity.rewardedController.cancelRetry()
        idleUntil { fragments().filterIsInstance<InternetConnectionFragment>().any { it.view != null } }
        assertEquals(R.id.internetConnectionFragment, nav.currentDestination?.id)
        val dialog = fragments().filterIsInstance<InternetConnectionFragment>().single().requireView()
        assertEquals("Internet error desc", dialog.findViewById<TextView>(R.id.tvDescription).text.toString())
        controller.pause().stop().destroy()
    }
}
