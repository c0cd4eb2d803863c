package economy

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.auction.sync.tradeLoadsRunning
import app.comeback.RewardViewModel
import app.deeplink.CurrencyFormatter
import app.selvovo.com.R
import app.selvovo.game.GlobalDomain
import app.selvovo.com.presentation.comeback_bonus.ComebackBonusFragment
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.hostLobby
import app.start.idleUntil
import app.start.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeoutOrNull
import app.data.ComebackBonusDataStore
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The comeback bonus (no built sender: opened by its graph destination): its bonus is the remote config's default 3 %
 * of the player's balance, and its collect button pays it out (to the start's mediator, which MainActivity takes) and
 * closes the screen; the payout reaches the balance.
 */
@RunWith(RobolectricTestRunner::class)
class ComebackBonusFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() && comebackStoreFree() }

    /** The payout's write of the bonus time (comeback_bonus.pb) gone through: one left queued holds that per-process store, as appDataStoreFree's. */
    private fun comebackStoreFree() = runBlocking(Dispatchers.IO) {
        withTimeoutOrNull(200) { ComebackBonusDataStore.from(RuntimeEnvironment.getApplication()).updateData { it } } != null
    }

    @Test
    fun theBonusIsAShareOfTheBalanceAndCollectCloses() {
        val (controller, _, _, _, wallet) = hostLobby()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.comebackBonusFragment)
        val screen = { host.childFragmentManager.primaryNavigationFragment as? ComebackBonusFragment }
        idleUntil { screen()?.isResumed == true }
        screensOverTheHost(controller, false)
        val fragment = screen()!!
        val bonus = fragment.requireView().findViewById<TextView>(R.id.tvBonus)
        val shown = CurrencyFormatter.formatCompactCurrency(wallet * 3 / 100, "$")
        idleUntil { bonus.text.toString() == shown }
        assertEquals(shown, bonus.text.toString())
        val collect = fragment.requireView().findViewById<TextView>(R.id.tvCollect)

        tap(collect)
        idleUntil { host.navController.currentDestination?.id != R.id.comebackBonusFragment }
        assertNotEquals(R.id.comebackBonusFragment, host.navController.currentDestination?.id)
        controller.pause().stop().destroy()
    }

    /** Collect pays the bonus through MainActivity's reader of the mediator: the server's wallet and the balance grow by it. */
    @Test
    fun collectCreditsTheBonusToTheBalance() {
        val (controller, graph, calculation, _, wallet) = hostLobby()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.comebackBonusFragment)
        val screen = { host.childFragmentManager.primaryNavigationFragment as? ComebackBonusFragment }
        idleUntil { screen()?.isResumed == true }
        screensOverTheHost(controller, false)
        val viewModel = ViewModelProvider(screen()!!)[RewardViewModel::class.java]
        idleUntil { viewModel.publicState.value.reward != null }
        val bonus = viewModel.publicState.value.reward!!

        tap(screen()!!.requireView().findViewById<TextView>(R.id.tvCollect))
        idleUntil { calculation.balance.value == wallet + bonus }
        assertEquals(wallet + bonus, calculation.balance.value, 0.0)
        assertEquals(wallet + bonus, runBlocking { graph.appComponent.userRepository().getBalance(GlobalDomain()) }, 1e-6)
        controller.pause().stop().destroy()
    }

    /** The x2 button asks for the rewarded ad under the comeback placement; the screen stays open for it. */
    @Test
    fun collectX2ShowsTheRewardedAd() {
        val (controller) = hostLobby()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.comebackBonusFragment)
        val screen = { host.childFragmentManager.primaryNavigationFragment as? ComebackBonusFragment }
        idleUntil { screen()?.isResumed == true }
        screensOverTheHost(controller, false)
        val fragment = screen()!!

        tap(fragment.requireView().findViewById<View>(R.id.btnCollectX2))
        idleUntil { fragment.rewardedAdLoader.controller.pendingTag != null }
        assertEquals("ComebackBonus", fragment.rewardedAdLoader.controller.pendingTag)
        assertEquals(R.id.comebackBonusFragment, host.navController.currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
