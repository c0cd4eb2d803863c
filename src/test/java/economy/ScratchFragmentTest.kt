package economy

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.scratch.ScratchFragment
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.hostLobby
import app.start.idleUntil
import app.start.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The scratch card (no built sender: opened by its graph destination): the skip link opens the card, the won overlay
 * shows with the first attempt's 5000, claiming it keeps the winnings for the scratcher bonus, and the last claim goes on
 * to the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class ScratchFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    @Test
    fun openingTheCardShowsThePrizeAndClaimKeepsIt() {
        val app = RuntimeEnvironment.getApplication()
        // The screen's win sound: the stand-in player needs to know the clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.scratch_completed}"),
            ShadowMediaPlayer.MediaInfo())
        val (controller, graph) = hostLobby()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.scratchFragment)
        val screen = { host.childFragmentManager.primaryNavigationFragment as? ScratchFragment }
        idleUntil { screen()?.isResumed == true }
        screensOverTheHost(controller, false)
        val fragment = screen()!!
        val won = fragment.requireView().findViewById<View>(R.id.layoutWon)
        assertEquals(View.GONE, won.visibility)

        tap(fragment.requireView().findViewById<View>(R.id.tvSkip))
        idleUntil { fragment.viewModel.publicState.value.currentCashBalance != 0 }
        assertEquals(5000, fragment.viewModel.publicState.value.currentCashBalance)
        assertEquals(View.VISIBLE, won.visibility)

        val claim = fragment.requireView().findViewById<View>(R.id.btnClaim)
        tap(claim)
        assertEquals(5000, graph.appComponent.userRepository().memory.pendingMoney)

        // Before the start is done a second attempt follows (7000 more); its claim, or the first once it is done, leaves.
        val state = { fragment.viewModel.publicState.value }
        if (state().attempt == 2) {
            tap(fragment.requireView().findViewById<View>(R.id.tvSkip))
            idleUntil { state().currentCashBalance == 12000 }
            tap(claim)
        }
        idleUntil { host.navController.currentDestination?.id != R.id.scratchFragment }
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
