package economy

import android.content.Context
import app.auction.sync.tradeLoadsRunning
import app.clicks.DailyBonusAction
import app.selvovo.com.R
import app.selvovo.com.presentation.home.lobby.daily.DailyBonusesFragment
import app.selvovo.com.presentation.marketplace.chest.won.ValreMexFragment
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.idleUntil
import app.start.tap
import bonus.BonusDayStatus
import bonus.DailyBonus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.binding.ValreMexFragmentBinding

/**
 * On the daily bonuses screen, taking today's chest day (the stand-in's day 3, a box) opens the chest-won screen
 * with the chest; its button leaves it for the days again.
 */
@RunWith(RobolectricTestRunner::class)
class ValreMexFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    @Test
    fun chestDayOpensTheChestWonScreen() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes the preference at once, so it is stored before the lobby opens below.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putBoolean("key_complete_estimated_rating", true).commit()
        // After two days pass, the current day is expected at adapter index 2 (0, 1, 2): the third
        // day.
        server.server.passDays(2)
        val (controller, host) = openLobbyAndTap { it is DailyBonusAction }
        // Hides the fragments added over the host, so the taps below reach the host's screens.
        screensOverTheHost(controller, false)

        val screen = { host.childFragmentManager.primaryNavigationFragment as? DailyBonusesFragment }
        idleUntil { (screen()?.bonusAdapter?.items?.size ?: 0) > 0 }
        assertEquals(BonusDayStatus.CURRENT, (screen()!!.bonusAdapter!!.items[2] as DailyBonus).status)
        val list = screen()!!.binding.rvList
        // A RecyclerView only binds holders for rows in view, so the row is scrolled in before its
        // holder is looked up.
        list.scrollToPosition(2)
        idleUntil { list.findViewHolderForAdapterPosition(2) != null }
        tap(list.findViewHolderForAdapterPosition(2)!!.itemView)

        idleUntil { host.navController.currentDestination?.id == R.id.valreMexFragment }
        val won = { host.childFragmentManager.primaryNavigationFragment as? ValreMexFragment }
        idleUntil { won()?.view != null }
        val binding = won()!!.binding as ValreMexFragmentBinding
        assertEquals("Ultra Box", binding.tvPrize.text.toString())

        tap(binding.btnConfirm)
        idleUntil { host.navController.currentDestination?.id == R.id.dailyRewardFragment }
        controller.pause().stop().destroy()
    }
}
