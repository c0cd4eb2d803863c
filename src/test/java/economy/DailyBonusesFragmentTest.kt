package economy

import android.content.Context
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auction.sync.tradeLoadsRunning
import app.clicks.DailyBonusAction
import app.lobby.LobbyFragment
import app.selvovo.com.R
import app.selvovo.com.presentation.home.lobby.daily.DailyBonusesFragment
import app.selvovo.com.presentation.home.lobby.daily.dialogs.missed.DailyBonusesMissedFragment
import app.selvovo.com.presentation.home.lobby.daily.dialogs.recieved.DailyBonusesRecievedDialog
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.hostLobby
import app.start.idleUntil
import app.start.tap
import bonus.BonusDayStatus
import bonus.DailyBonus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * The lobby's daily bonus button opens the daily bonuses screen (the app's navigation in MainActivity, its view
 * model from the graph), which lists the game-server stand-in's seven days, the first (the account's first day) due;
 * tapping it opens the received-bonus dialog, whose x2 takes the day (its coins show in the lobby), a coming day the missed-bonus screen (one test: the stand-in keeps the day taken for the class's later tests).
 */
@RunWith(RobolectricTestRunner::class)
class DailyBonusesFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /** As LobbyFragmentTest: the lobby's app.pb writes and the trade loads finish before the looper is reset. */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    @Test
    fun lobbyDailyBonusOpensTheDays() {
        val app = RuntimeEnvironment.getApplication()
        // the player has rated the app already: the rating prompt stays shut (AppRatingDialogFragmentTest opens it)
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putBoolean("key_complete_estimated_rating", true).commit()
        val (controller, host) = openLobbyAndTap { it is DailyBonusAction }

        val screen = { host.childFragmentManager.primaryNavigationFragment as? DailyBonusesFragment }
        idleUntil { (screen()?.bonusAdapter?.items?.size ?: 0) > 0 }
        screensOverTheHost(controller, false)
        val days = screen()!!.bonusAdapter!!.items.map { it as DailyBonus }
        assertEquals((1..7).toList(), days.map { it.day })
        assertEquals(BonusDayStatus.CURRENT, days.first().status)
        assertEquals(R.id.dailyRewardFragment, host.navController.currentDestination?.id)
        // the player's money is the server's (the ledger's Stats: a new player's global wallet)
        idleUntil { screen()!!.viewModel.publicState.value.money > 0L }
        assertEquals(gameserver.Wallets.START_BALANCE.toLong(), screen()!!.viewModel.publicState.value.money)

        // today's coins day opens the received-bonus dialog (its view model from the graph), which shows the bonus
        val list = screen()!!.binding.rvList
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val dialog = { host.childFragmentManager.fragments.firstOrNull { it is DailyBonusesRecievedDialog } as DailyBonusesRecievedDialog? }
        idleUntil { dialog()?.view != null }
        assertEquals("+100", dialog()!!.binding.tvBonus.text.toString())
        // as this version's view model does: the x2 button of a day not yet taken takes it (no ad); the take button comes back on once it is done
        tap(dialog()!!.binding.btnBonusX2)
        idleUntil { dialog()!!.binding.btnConfirm.isEnabled }
        tap(dialog()!!.binding.btnConfirm)
        idleUntil { dialog() == null }
        assertEquals(R.id.dailyRewardFragment, host.navController.currentDestination?.id)
        // the day's 100 coins show on the lobby's coins
        val coins = controller.get().supportFragmentManager.fragments.filterIsInstance<LobbyFragment>().single().requireView().findViewById<TextView>(R.id.tvCoins)
        idleUntil { coins.text.toString() == "100" }
        assertEquals("100", coins.text.toString())

        // a coming day (day 2) opens the missed-bonus screen (its view model from the graph)
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        idleUntil { host.navController.currentDestination?.id == R.id.dailyBonusesMissedFragment }
        val missed = { host.childFragmentManager.primaryNavigationFragment as? DailyBonusesMissedFragment }
        idleUntil { missed()?.view != null }
        // no rewarded ad is ready (the ad stand-in), so the take button stays off
        idleUntil { !missed()!!.binding.btnTake.isEnabled }
        assertFalse(missed()!!.binding.btnTake.isEnabled)
        controller.pause().stop().destroy()
    }
}

/** MainActivity with the lobby over it; the first lobby action that [isAction] picks tapped, as the player does. */
internal fun openLobbyAndTap(isAction: (Any?) -> Boolean): Pair<ActivityController<MainActivity>, NavHostFragment> {
    val (controller, _, _, lobby) = hostLobby()
    val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    idleUntil { lobby.adapter!!.items.any(isAction) }
    val rv = lobby.requireView().findViewById<RecyclerView>(R.id.rvActions)
    val action = lobby.adapter!!.items.indexOfFirst(isAction)
    rv.scrollToPosition(action)
    idleUntil { rv.findViewHolderForAdapterPosition(action)?.itemView?.let { it.isShown && it.isEnabled && it.width > 0 } == true }
    tap(rv.findViewHolderForAdapterPosition(action)!!.itemView)
    return controller to host
}
