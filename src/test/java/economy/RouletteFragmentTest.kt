package economy

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.auction.sync.tradeLoadsRunning
import app.deeplink.CurrencyFormatter
import app.selvovo.com.R
import app.selvovo.com.presentation.dialogs.notenoughmoney.notEnoughMoneyDialogs
import app.selvovo.com.presentation.dialogs.notenoughmoney.openNotEnoughMoneyDialog
import app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteFragment
import app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteSpinViewModel
import app.start.AppGameServer
import app.start.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The not-enough-money dialog's roulette item opens the roulette; its spin button turns the wheel, and when the wheel
 * stops the win is added to the balances the screen shows.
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
        val controller = openNotEnoughMoneyDialog()
        val activity = controller.get()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        notEnoughMoneyDialogs(activity).single().requireView().findViewById<View>(R.id.itemVideo).performClick()
        idleUntil { nav.currentDestination?.id == R.id.rouletteFragment }
        val screen = {
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
                .filterIsInstance<RouletteFragment>().singleOrNull()
        }
        idleUntil { screen()?.view != null && screen()!!.binding.wheel.rouletteSections.isNotEmpty() }
        val vm = ViewModelProvider(activity)[RouletteSpinViewModel::class.java]
        val before = vm.publicState.value.money + vm.publicState.value.coins

        screen()!!.binding.spinWheel.performClick()
        assertTrue(vm.publicState.value.isSpinning)
        idleUntil(30_000) { !vm.publicState.value.isSpinning }
        idleUntil { vm.publicState.value.money + vm.publicState.value.coins > before }
        val state = vm.publicState.value
        assertTrue(state.money + state.coins > before)
        idleUntil { screen()!!.binding.tvBalance.text.toString() == CurrencyFormatter.format(state.money, "$") }
        assertEquals(CurrencyFormatter.format(state.money, "$"), screen()!!.binding.tvBalance.text.toString())
        assertEquals(CurrencyFormatter.format(state.coins, ""), screen()!!.binding.tvCoins.text.toString())
        controller.pause().stop().destroy()
    }
}
