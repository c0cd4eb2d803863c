package economy

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.alsano.VelvoViaRewardedDialog
import app.auction.sync.tradeLoadsRunning
import app.deeplink.CurrencyFormatter
import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.chest.ChestFragment
import app.selvovo.com.presentation.marketplace.models.Chest
import app.selvovo.com.presentation.velvovia.VelvoViaFragment
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.hostLobby
import app.start.idleUntil
import app.start.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.util.Random

/**
 * The lucky ball's chest basket: a ball that the game-server stand-in drops into the board's first basket (chest_1,
 * the shop's chest "1") opens the chest screen at the reward dialog's take, with the chest's prize, its $1,000;
 * claimed, the chest's money reaches the lobby's balance. Native graphics measure the drop's path, so the ball lands.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LuckyBallChestTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    @Test
    fun aChestBasketOpensTheChestScreenWithItsPrizesAndItsMoneyReachesTheLobby() {
        server.server.pickLuckyBallsWith(object : Random() {
            override fun nextInt(bound: Int) = 0
        })
        val (controller, _, calculation, lobby, wallet) = hostLobby()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val button = { lobby.view?.findViewById<View>(R.id.btnActionVelvoVia) }
        idleUntil { button()?.let { it.isShown && it.width > 0 } == true }
        tap(button()!!)
        val current = { host.childFragmentManager.primaryNavigationFragment }
        idleUntil { (current() as? VelvoViaFragment)?.isResumed == true }
        val screen = current() as VelvoViaFragment
        val start = screen.binding.btnConfirm
        idleUntil { start.isShown && start.isEnabled }
        tap(start)

        // the reward dialog's take: whichever of its two confirm buttons its state shows
        val dialog = { screen.childFragmentManager.findFragmentByTag("lucky_ball_rewarded") as? VelvoViaRewardedDialog }
        val take = { dialog()?.view?.let { v -> listOf(R.id.btnConfirm, R.id.btnFlatConfirm).map { v.findViewById<TextView>(it) } }
            ?.firstOrNull { it.isShown && it.width > 0 && it.text.isNotEmpty() } }
        idleUntil(20_000) { take() != null }
        tap(take()!!)
        idleUntil { (current() as? ChestFragment)?.isResumed == true }
        val chest = current() as ChestFragment
        val claim = chest.requireView().findViewById<View>(R.id.btnOk)
        // the tap opens the chest and reveals its prize, with which the claim button comes on
        tap(chest.requireView().findViewById(R.id.ivChest))
        idleUntil { claim.isEnabled }
        assertEquals(listOf(1000), chest.viewModel.publicState.value.prizes.map { (it as Chest.Prize.Money).amount })
        tap(claim)

        val shown = { lobby.requireView().findViewById<TextView>(R.id.tvYourBalance).text.toString() }
        idleUntil { current() !is ChestFragment && shown() == CurrencyFormatter.format(wallet + 1000.0, "$") }
        assertEquals(wallet + 1000.0, calculation.balance.value, 0.0)
        assertEquals(CurrencyFormatter.format(wallet + 1000.0, "$"), shown())
        controller.pause().stop().destroy()
    }
}
