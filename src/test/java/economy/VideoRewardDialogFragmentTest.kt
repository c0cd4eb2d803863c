package economy

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.home.lobby.dialogs.reward.confirm.VideoRewardDialogFragment
import app.selvovo.game.GlobalDomain
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.hostLobby
import app.start.idleUntil
import app.start.tap
import app.ui.dialogs.AdPlacement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The video reward dialog (no built sender: opened by its graph destination): its watch button asks for the rewarded ad;
 * a refused video pays nothing, a watched one pays the trade params' reward (300) to the balance and opens the received
 * bonus dialog.
 */
@RunWith(RobolectricTestRunner::class)
class VideoRewardDialogFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    @Test
    fun aWatchedVideoPaysTheRewardAndARefusedOneDoesNot() {
        val (controller, _, calculation, _, wallet) = hostLobby()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // it replaces the splash, whose later move on to the language choice would pop the dialog
        host.navController.navigate(R.id.videoRewardDialogFragment, bundleOf("domain" to GlobalDomain()), navOptions { popUpTo(R.id.splashFragment) { inclusive = true } })
        val dialog = { host.childFragmentManager.fragments.firstOrNull { it is VideoRewardDialogFragment } as VideoRewardDialogFragment? }
        idleUntil { dialog()?.viewModel?.publicState?.value?.amount == 300 }
        val watch = dialog()!!.requireView().findViewById<View>(R.id.btnConfirm)
        val results = controller.get().rewardResultStore

        tap(watch)
        // the ad stand-in never fills: the result is handed on as the rewarded controller hands one
        results.deliver(AdPlacement.REWARDED_VIDEO.name, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, dialog()!!.viewModel.publicState.value.isLoading)
        assertEquals(wallet, calculation.balance.value, 0.0)

        tap(watch)
        results.deliver(AdPlacement.REWARDED_VIDEO.name, true)
        idleUntil { host.navController.currentDestination?.id == R.id.recievedBonusDialogFragment }
        assertEquals(wallet + 300, calculation.balance.value, 0.0)
        assertEquals(R.id.recievedBonusDialogFragment, host.navController.currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
