package economy

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.alsano.ChartAction
import app.alsano.VelvoViaRewardedDialog
import app.auction.sync.tradeLoadsRunning
import app.auth.flow.RemoteConfigRepository
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import app.deeplink.CurrencyFormatter
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.R
import app.selvovo.com.presentation.velvovia.VelvoViaFragment
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.hostLobby
import app.start.idleUntil
import app.start.tap
import app.ui.dialogs.WaitAdDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.util.Random

/**
 * The lobby's lucky ball: its button opens the screen; the free game drops the ball into the basket the game-server
 * stand-in picked, whose reward shows and reaches the wallet; the lobby's button then counts the cooldown down, and a
 * plain game after the free one asks for an ad, under the default cooldown too; a coins basket's coins show in the
 * screen's header and the lobby. Native graphics measure the drop's path (its contours), so the ball lands.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LuckyBallScreenTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    @Test
    fun theFreeBallPaysItsBasketThenTheLobbyCountsTheCooldownAndAPlainBallAsksForAnAd() {
        // the console's ball cooldown: 5 minutes
        Firebase.remoteConfig.setValues(mapOf("lucky_ball_cooldown" to "5"))
        val (controller, graph, calculation, lobby, wallet) = hostLobby()
        (graph.appComponent.firebaseRemoteSourceProvider.get() as RemoteConfigRepository).applyConfig()
        // the stand-in's pick: the board's second basket, cash_5000
        val (screen, current) = startLuckyBall(server, 1, controller, lobby)
        val button = { lobby.view?.findViewById<View>(R.id.btnActionVelvoVia) }
        val start = screen.binding.btnConfirm
        val dialog = { screen.childFragmentManager.findFragmentByTag("lucky_ball_rewarded") as? VelvoViaRewardedDialog }
        idleUntil(20_000) { dialog()?.view?.findViewById<TextView>(R.id.tvReward)?.text?.isNotEmpty() == true }
        assertEquals(1, screen.binding.boardView.columnCounts.last() - 1)
        assertEquals(ChartAction.Money, screen.viewModel.publicState.value.rewardType)
        assertEquals(CurrencyFormatter.formatValue(5000.0, ""), dialog()!!.requireView().findViewById<TextView>(R.id.tvReward).text.toString())
        tap(dialog()!!.requireView().findViewById(R.id.btnFlatConfirm))
        idleUntil { dialog() == null }

        // the ball has landed: a plain game now needs an ad, which the screen asks for
        idleUntil { screen.binding.tvAdLabel.isShown && start.isShown && start.isEnabled }
        val noAd = { controller.get().supportFragmentManager.findFragmentByTag("NoAd") }
        assertEquals(null, noAd())
        tap(start)
        // no ad fills here: MainActivity's wait dialog shows while the screen's show waits for one
        idleUntil { noAd() != null }
        assertTrue(noAd() is WaitAdDialogFragment)
        tap(noAd()!!.requireView().findViewById(R.id.btnClose))
        idleUntil { noAd() == null }

        tap(screen.binding.btnBack)
        idleUntil { current() !is VelvoViaFragment }
        screensOverTheHost(controller, true)
        // hostLobby keeps the lobby over the navigation host, so the screen's pop does not resume it as the home screen's
        // does: the app's pause and resume stand for that
        controller.pause().resume()
        val shown = { lobby.requireView().findViewById<TextView>(R.id.tvYourBalance).text.toString() }
        idleUntil { shown() == CurrencyFormatter.format(wallet + 5000.0, "$") && button()?.findViewById<View>(R.id.llSubTitle)?.isShown == true }
        assertEquals(wallet + 5000.0, calculation.balance.value, 0.0)
        assertEquals(CurrencyFormatter.format(wallet + 5000.0, "$"), shown())
        val left = button()!!.findViewById<TextView>(R.id.tvSubTitle).text.toString()
        assertTrue(left, Regex("0[45]:\\d\\d").matches(left))
        controller.pause().stop().destroy()
        Firebase.remoteConfig.setValues(emptyMap())
    }

    @Test
    fun aCoinsBasketsCoinsShowAndASecondGameUnderTheDefaultCooldownAsksForAnAd() {
        val (controller, _, _, lobby, _) = hostLobby()
        // the stand-in's pick: the board's third basket, coins_25; the remote config's default ball cooldown, 0
        val (screen, _) = startLuckyBall(server, 2, controller, lobby)
        val start = screen.binding.btnConfirm
        val dialog = { screen.childFragmentManager.findFragmentByTag("lucky_ball_rewarded") as? VelvoViaRewardedDialog }
        idleUntil(20_000) { dialog()?.view?.findViewById<TextView>(R.id.tvReward)?.text?.isNotEmpty() == true }
        assertEquals(ChartAction.Coins, screen.viewModel.publicState.value.rewardType)
        tap(dialog()!!.requireView().findViewById(R.id.btnFlatConfirm))
        idleUntil { dialog() == null }
        // the coins won show in the screen's header and on the lobby's coins
        val coins = { lobby.requireView().findViewById<TextView>(R.id.tvCoins).text.toString() }
        idleUntil { screen.binding.tvCoins.text.toString() == "25" && coins() == "25" }
        assertEquals("25", screen.binding.tvCoins.text.toString())
        assertEquals("25", coins())

        // no cooldown is left: the plain game after the landed ball asks for an ad, and the wait dialog shows
        idleUntil { screen.binding.tvAdLabel.isShown && start.isShown && start.isEnabled }
        val noAd = { controller.get().supportFragmentManager.findFragmentByTag("NoAd") }
        tap(start)
        idleUntil { noAd() != null }
        assertTrue(noAd() is WaitAdDialogFragment)
        tap(noAd()!!.requireView().findViewById(R.id.btnClose))
        idleUntil { noAd() == null }
        controller.pause().stop().destroy()
    }
}

/**
 * Fixes the game-server stand-in's pick at the board's [basket], taps the lobby's lucky ball button once it shows and
 * the screen's Start once it is on (the lobby hidden, as the ball's screen takes the home screen's place): the screen, and
 * the main host's current destination.
 */
fun startLuckyBall(rule: AppGameServer, basket: Int, controller: ActivityController<MainActivity>, lobby: Fragment): Pair<VelvoViaFragment, () -> Fragment?> {
    rule.server.pickLuckyBallsWith(object : Random() {
        override fun nextInt(bound: Int) = basket
    })
    val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val button = { lobby.view?.findViewById<View>(R.id.btnActionVelvoVia) }
    idleUntil { button()?.let { it.isShown && it.width > 0 } == true }
    tap(button()!!)
    val current = { host.childFragmentManager.primaryNavigationFragment }
    idleUntil { (current() as? VelvoViaFragment)?.isResumed == true }
    val screen = current() as VelvoViaFragment
    screensOverTheHost(controller, false)
    idleUntil { screen.binding.btnConfirm.let { it.isShown && it.isEnabled } }
    tap(screen.binding.btnConfirm)
    return screen to current
}
