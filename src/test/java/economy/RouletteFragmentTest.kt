package economy

import android.os.SystemClock
import android.view.View
import ads.RouletteWinDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.auction.sync.tradeLoadsRunning
import app.deeplink.CurrencyFormatter
import app.selvovo.com.R
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.dialogs.notenoughmoney.notEnoughMoneyDialogs
import app.selvovo.com.presentation.dialogs.notenoughmoney.openNotEnoughMoneyDialog
import app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteFragment
import app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteSpinViewModel
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import app.start.tap
import app.ui.dialogs.WaitAdDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The not-enough-money dialog's roulette item opens the roulette; its spin button turns the wheel, and when the wheel
 * stops the win is added to the balances the screen shows. The next spin waits for a rewarded video.
 */
@RunWith(RobolectricTestRunner::class)
class RouletteFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theRouletteItemOpensTheRouletteAndASpinAddsItsWin() {
        val controller = openRoulette()
        val activity = controller.get()
        val vm = ViewModelProvider(activity)[RouletteSpinViewModel::class.java]
        val before = vm.publicState.value.money + vm.publicState.value.coins

        spin(activity)
        // a coins win reaches the state through the coins service's own thread, after the wheel has stopped
        idleUntil { vm.publicState.value.let { it.money + it.coins > before } }
        val state = vm.publicState.value
        assertTrue(state.money + state.coins > before)
        idleUntil { roulette(activity)!!.binding.tvBalance.text.toString() == CurrencyFormatter.format(state.money, "$") }
        assertEquals(CurrencyFormatter.format(state.money, "$"), roulette(activity)!!.binding.tvBalance.text.toString())
        assertEquals(CurrencyFormatter.format(state.coins, ""), roulette(activity)!!.binding.tvCoins.text.toString())
        controller.pause().stop().destroy()
    }

    /** The free spin used, the button asks for a rewarded video (the stand-in has none: the wait dialog); giving up the wait leaves the roulette unspun. */
    @Test
    fun afterTheFreeSpinTheNextWaitsForAVideoAndGivingUpClosesTheRoulette() {
        val controller = openRoulette()
        val activity = controller.get()
        val vm = ViewModelProvider(activity)[RouletteSpinViewModel::class.java]
        val nav = activity.findNavController(R.id.nav_host_fragment)
        spin(activity)

        tap(roulette(activity)!!.binding.spinWheel)
        assertFalse(vm.publicState.value.isSpinning)
        idleUntil { activity.supportFragmentManager.findFragmentByTag("NoAd") != null }
        tap((activity.supportFragmentManager.findFragmentByTag("NoAd") as WaitAdDialogFragment).requireView()
            .findViewById<View>(R.id.btnClose))
        idleUntil { nav.currentDestination?.id != R.id.rouletteFragment }
        assertNotEquals(R.id.rouletteFragment, nav.currentDestination?.id)
        assertFalse(vm.publicState.value.isSpinning)
        controller.pause().stop().destroy()
    }

    /**
     * Closing the roulette right after the spin's tap ends the turn at once (the main looper that the tap runs may have
     * turned the wheel whole already): the win is added and the view model is not left spinning.
     */
    @Test
    fun closingMidSpinStillAddsTheWin() {
        val controller = openRoulette()
        val activity = controller.get()
        val vm = ViewModelProvider(activity)[RouletteSpinViewModel::class.java]
        val nav = activity.findNavController(R.id.nav_host_fragment)
        val before = vm.publicState.value.money + vm.publicState.value.coins
        tap(roulette(activity)!!.binding.spinWheel)

        val closedAt = SystemClock.uptimeMillis()
        tap(roulette(activity)!!.binding.ivClose)
        idleUntil { nav.currentDestination?.id != R.id.rouletteFragment && roulette(activity) == null }
        // at once: within 2 s of the main looper's clock, long before the wheel's 8.4 s turn would end
        assertTrue(SystemClock.uptimeMillis() - closedAt < 2_000)
        assertFalse(vm.publicState.value.isSpinning)
        idleUntil { vm.publicState.value.let { it.money + it.coins > before } }
        assertTrue(vm.publicState.value.money + vm.publicState.value.coins > before)
        controller.pause().stop().destroy()
    }

    /** When the wheel stops, the win dialog shows the win; its Take button closes it. */
    @Test
    fun theWinDialogShowsTheWinAndTakeClosesIt() {
        val controller = openRoulette()
        val activity = controller.get()
        val vm = ViewModelProvider(activity)[RouletteSpinViewModel::class.java]
        spin(activity)
        idleUntil { winDialog(activity)?.view != null }
        val state = vm.publicState.value
        val amount = "+" + CurrencyFormatter.formatCompactCurrency(state.reward.toDouble(), if (state.rewardedType == MoneyType.Money) "$" else "")
        assertTrue(winDialog(activity)!!.binding.tvReward.text.contains(amount))

        tap(winDialog(activity)!!.binding.btnConfirm)
        idleUntil { winDialog(activity) == null }
        assertEquals(null, winDialog(activity))
        controller.pause().stop().destroy()
    }

    private fun winDialog(activity: MainActivity) =
        roulette(activity)!!.childFragmentManager.findFragmentByTag("Rewarded") as RouletteWinDialog?

    private fun openRoulette(): ActivityController<MainActivity> {
        val controller = openNotEnoughMoneyDialog()
        val activity = controller.get()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        tap(notEnoughMoneyDialogs(activity).single().requireView().findViewById<View>(R.id.itemVideo))
        idleUntil { nav.currentDestination?.id == R.id.rouletteFragment }
        screensOverTheHost(controller, false)
        idleUntil { roulette(activity)?.view != null && roulette(activity)!!.binding.wheel.rouletteSections.isNotEmpty() }
        return controller
    }

    private fun roulette(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.filterIsInstance<RouletteFragment>().singleOrNull()

    /** Taps the spin button and waits for the wheel to stop (the main looper that the tap runs may turn it whole): its win dialog. */
    private fun spin(activity: MainActivity) {
        val vm = ViewModelProvider(activity)[RouletteSpinViewModel::class.java]
        tap(roulette(activity)!!.binding.spinWheel)
        idleUntil(30_000) { !vm.publicState.value.isSpinning && winDialog(activity) != null }
        assertTrue(winDialog(activity) != null)
    }
}
