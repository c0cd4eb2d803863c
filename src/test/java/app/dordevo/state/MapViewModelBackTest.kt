package app.dordevo.state

import android.os.Looper
import app.auction.sync.tradeLoadsRunning
import app.city.FlagNone
import app.selvovo.com.presentation.dordevo.models.Continent
import app.start.AppGameServer
import app.start.idleUntil
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The world map's back (MapViewModel.onAction): pressed during the 1200 ms opening of a continent it is dropped; after
 * it, back closes the continent to the world view (the map itself is left only from there).
 */
@RunWith(RobolectricTestRunner::class)
class MapViewModelBackTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun backDuringTheOpeningIsDroppedAndAfterItClosesTheContinent() {
        val (controller, screen) = openMap()
        val viewModel = screen.viewModel
        idleUntil { viewModel.state.value.continents.values.any { it.status !is FlagNone } }

        viewModel.onAction(ContinentIntent(Continent.Europe))
        viewModel.onAction(MapButton.Back)
        assertEquals(Continent.Europe, viewModel.state.value.selectedContinent)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        viewModel.onAction(MapButton.Back)
        assertNull(viewModel.state.value.selectedContinent)
        controller.pause().stop().destroy()
    }
}
