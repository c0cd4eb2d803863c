package app.selvovo.com.presentation.dialogs.internetconnection

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.findNavController
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.dialogs.notenoughmoney.openNotEnoughMoneyDialog
import app.start.AppGameServer
import app.start.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.start.tap
import org.robolectric.Shadows.shadowOf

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
        val controller = openNotEnoughMoneyDialog()
        val activity = controller.get()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        val fragments = { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments }

        // The load loop's next request goes out at once, without the backoff of the earlier no-fills.
        activity.rewardedController.cancelRetry()
        idleUntil { fragments().filterIsInstance<InternetConnectionFragment>().any { it.view != null } }
        assertEquals(R.id.internetConnectionFragment, nav.currentDestination?.id)
        val dialog = fragments().filterIsInstance<InternetConnectionFragment>().single().requireView()
        assertEquals("Internet error desc", dialog.findViewById<TextView>(R.id.tvDescription).text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun theReconnectButtonCountsDownFromThirtySecondsToTheButtonAgain() {
        val controller = openNotEnoughMoneyDialog()
        val activity = controller.get()
        val dialogs = { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<InternetConnectionFragment>() }
        activity.rewardedController.cancelRetry()
        idleUntil { dialogs().any { it.view != null } }
        val dialog = dialogs().single().requireView()
        val timer = dialog.findViewById<TextView>(R.id.tvTimer)
        val button = dialog.findViewById<View>(R.id.btnReconnect)
        // the reconnect button shows while the device is offline (online, the dialog shows its reconnecting state): the
        // system tells the app's network callbacks that the network is lost
        val managers = listOf(activity, activity.application).map { it.getSystemService(ConnectivityManager::class.java) }
        managers.flatMap { shadowOf(it).networkCallbacks }.distinct().forEach { it.onLost(managers[0].activeNetwork!!) }
        idleUntil { button.isShown && button.width > 0 }
        val shown = mutableListOf<String>()
        timer.doAfterTextChanged { shown += it.toString() }
        tap(button)
        idleUntil { shown.lastOrNull() == "0" && button.visibility == View.VISIBLE }
        assertEquals((30 downTo 0).map { it.toString() }, shown.distinct())
        assertEquals(View.GONE, timer.visibility)
        controller.pause().stop().destroy()
    }
}
