/*
 * Plays the map's wheel end to end in MainActivity with an AppGameServer class rule. It waits for
 * the map to load and notes which continents are still locked, meaning their status is FlagNone.
 * It opens the wheel through the open-continent dialog's action button, spins, and waits up to 30
 * seconds for the opened-continent dialog. It then checks three things: the won continent was
 * locked, the wheel's final rotation puts that continent's section centre under the top pointer,
 * and reloading the map shows it unlocked.
 */
package world

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.auction.sync.tradeLoadsRunning
import app.city.FlagNone
import app.dordevo.state.openMap
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.map.open.ZenvoRoDialogFragment
import app.selvovo.com.presentation.dordevo.map.opened.OpenedContinentDialogFragment
import app.selvovo.com.presentation.dordevo.wheel.IEWheelFragment
import app.start.AppGameServer
import app.start.idleUntil
import app.start.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The map's wheel: the open-continent dialog's action opens it; its spin opens the continent it comes to rest on. */
@RunWith(RobolectricTestRunner::class)
class IEWheelFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theWheelsSpinOpensTheContinentItRestsOn() {
        val (controller, map) = openMap()
        // Waits until at least one continent has a status other than FlagNone, which shows the
        // map's state has loaded.
        idleUntil { map.viewModel.state.value.continents.values.any { it.status !is FlagNone } }
        // The locked set is taken before the spin, so a continent the spin opens still counts as
        // locked here.
        val locked = map.viewModel.state.value.continents.filterValues { it.status is FlagNone }.keys
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // the open-continent dialog, by its action as the city's inside screen sends it
        host.navController.navigate(R.id.navToZenvoRoDialog)
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<ZenvoRoDialogFragment>().firstOrNull()?.view }
        idleUntil { dialog() != null }
        tap(dialog()!!.findViewById<View>(R.id.actionButton))
        val wheel = { host.childFragmentManager.fragments.filterIsInstance<IEWheelFragment>().firstOrNull()?.view }
        idleUntil { wheel() != null }

        tap(wheel()!!.findViewById<View>(R.id.btnSpin))
        val opened = { host.childFragmentManager.fragments.filterIsInstance<OpenedContinentDialogFragment>().firstOrNull() }
        // The spin animates before the result dialog opens, hence the longer timeout.
        idleUntil(30_000) { opened()?.view != null }
        val won = opened()!!.viewModel.publicState.value.continent
        assertTrue("$won was locked", won in locked)
        // the wheel rests with the won continent's section under the pointer, at the top
        val screen = host.childFragmentManager.fragments.filterIsInstance<IEWheelFragment>().single()
        // Each of n continents spans 360/n degrees, and section i is centred at (i + 0.5) times
        // that. Turning the wheel by 360 minus that centre brings the section to the top. For
        // example, with 4 continents and index 1 the sweep is 90, the middle is 135 and the
        // expected rotation is 225.
        val sweep = 360f / screen.viewModel.state.value.continents.size
        val middle = (screen.viewModel.state.value.continents.indexOf(won) + 0.5f) * sweep
        // Taking mod 360 removes the full turns the spin added.
        assertEquals(360f - middle, screen.binding.vWheel.rotation.mod(360f), 0.01f)
        // the map, loaded again, has it opened
        map.viewModel.loadCurrentState()
        idleUntil { map.viewModel.state.value.continents[won]?.status !is FlagNone }
        assertTrue(map.viewModel.state.value.continents[won]?.status !is FlagNone)
        controller.pause().stop().destroy()
    }
}
