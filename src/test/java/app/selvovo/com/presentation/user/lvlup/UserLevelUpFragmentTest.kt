/*
 * Checks the level-up screen from a hosted lobby. A UserLevelState sent on the lobby view model's
 * effects channel makes the app show UserLevelUpFragment with level 7, $500 and 25 coins, and its
 * Get button returns to the starting destination. openHomeLobby supplies the activity controller
 * and the lobby, and the class-wide game server answers the app's calls. @After waits for both the
 * trade loads and a free app DataStore before the looper is reset.
 */
package app.selvovo.com.presentation.user.lvlup

import android.widget.TextView
import androidx.navigation.findNavController
import app.auction.sync.tradeLoadsRunning
import app.lobby.UserLevelState
import app.selvovo.com.R
import app.selvovo.com.presentation.messages.openHomeLobby
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.idleUntil
import app.start.tap
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lobby's level-up effect opens the level-up screen with the new level and its money and coins; Get closes it. */
@RunWith(RobolectricTestRunner::class)
class UserLevelUpFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    @Test
    fun theLobbysLevelUpEffectShowsTheLevelAndItsRewards() {
        val (controller, lobby) = openHomeLobby()
        val activity = controller.get()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        // Recorded before the effect, so the test can tell when the level-up screen has been left
        // again.
        val start = nav.currentDestination?.id
        // The app's strings load in the background at the start; the level's label is their format.
        runBlocking { lobby.localization.loadLocale("en") }
        // trySend does not suspend; UserLevelState(7, 500, 25) is read below as level 7, 500 money
        // and 25 coins.
        lobby.viewModel.effects.trySend(UserLevelState(7, 500, 25))

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val screen = { host.childFragmentManager.primaryNavigationFragment as? UserLevelUpFragment }
        // Waits until the bound label ends in 7, not merely until the screen exists, because the
        // texts are filled in after the fragment appears.
        idleUntil { screen()?.view?.findViewById<TextView>(R.id.tvLevel)?.text?.endsWith("7") == true }
        val view = screen()!!.requireView()
        assertEquals("User lvl up lvl 7", view.findViewById<TextView>(R.id.tvLevel).text.toString())
        // Money is shown with a dollar sign, and coins as the bare number.
        assertEquals("$500", view.findViewById<TextView>(R.id.tvMoney).text.toString())
        assertEquals("25", view.findViewById<TextView>(R.id.tvCoins).text.toString())

        tap(view.findViewById<TextView>(R.id.btnGet))
        // Get pops back to the destination recorded before the effect.
        idleUntil { nav.currentDestination?.id == start }
        assertEquals(start, nav.currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
