package economy

import android.content.Context
import app.auction.sync.tradeLoadsRunning
import app.clicks.DailyBonusAction
import app.selvovo.com.presentation.home.lobby.daily.DailyBonusesFragment
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The daily bonuses screen, opened from the lobby, shows the player's money as the game-server stand-in's wallets
 * answer it (app.ledger.Accounts Stats: the global domain's start balance for a new player).
 */
@RunWith(RobolectricTestRunner::class)
class DailyBonusesBalanceTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    @Test
    fun theScreenShowsTheServersBalance() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
            .putBoolean("key_complete_estimated_rating", true).commit()
        val (controller, host) = openLobbyAndTap { it is DailyBonusAction }
        val screen = { host.childFragmentManager.primaryNavigationFragment as? DailyBonusesFragment }
        idleUntil { (screen()?.viewModel?.publicState?.value?.money ?: 0L) > 0L }
        assertEquals(gameserver.Wallets.START_BALANCE.toLong(), screen()!!.viewModel.publicState.value.money)
        controller.pause().stop().destroy()
    }
}
