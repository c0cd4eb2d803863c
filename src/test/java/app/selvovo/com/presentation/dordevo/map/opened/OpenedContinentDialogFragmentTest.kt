/*
 * Opens the map through openMap, waits for Asia's status to load as FlagNone, and calls the map
 * view's continent listener directly so the locked-continent dialog opens. It then sets the coin
 * balance to 1e6 and taps open. It expects the opened-continent dialog for Asia, with a non-empty
 * title, and checks that its close button removes it.
 */
package app.selvovo.com.presentation.dordevo.map.opened

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.auction.sync.tradeLoadsRunning
import app.city.FlagNone
import app.di.ActivityComponent
import app.dordevo.state.openMap
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.map.locked.LockedContinentDialogFragment
import app.selvovo.com.presentation.dordevo.models.Continent
import app.start.AppGameServer
import app.start.idleUntil
import app.start.tap
import app.trading.CoinsService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The map's locked continent, opened with enough coins: the opened-continent dialog shows it, its close button dismisses it. */
@RunWith(RobolectricTestRunner::class)
class OpenedContinentDialogFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun aLockedContinentOpenedFromTheMapShowsItsOpenedDialog() {
        val (controller, screen) = openMap()
        // The select call below runs only after Asia's entry has loaded with a FlagNone status.
        idleUntil { screen.viewModel.state.value.continents[Continent.Asia]?.status is FlagNone }
        // Calls the listener instead of tapping the map; the !! fails if the map view has no
        // listener set.
        screen.binding.mapView.onSelectContinentListener!!(Continent.Asia)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The lambda yields the dialog's view, which is null until the dialog has inflated it.
        val locked = { host.childFragmentManager.fragments.filterIsInstance<LockedContinentDialogFragment>().firstOrNull()?.view }
        idleUntil { locked() != null }
        // the player has the coins the locked continent costs (set just before the tap: a user update from the server
        // resets the balance, and the check reads it at once)
        val graph = (controller.get().generatedComponent() as ActivityComponent).appComponent
        (graph.coinsServiceProvider.get() as CoinsService).balance.value = 1e6
        tap(locked()!!.findViewById<View>(R.id.btnOpen))
        val opened = { host.childFragmentManager.fragments.filterIsInstance<OpenedContinentDialogFragment>().firstOrNull() }
        idleUntil { opened()?.view != null }
        // Reading the continent from the dialog's view model state checks that Asia passed through
        // both dialogs.
        assertEquals(Continent.Asia, opened()!!.viewModel.publicState.value.continent)
        assertTrue(opened()!!.requireView().findViewById<TextView>(R.id.titleText).text.isNotEmpty())

        tap(opened()!!.requireView().findViewById<View>(R.id.closeButton))
        // Waits until the close tap has removed the dialog from the host's child fragments.
        idleUntil { opened() == null }
        controller.pause().stop().destroy()
    }
}
