package app.domain

import androidx.lifecycle.ViewModelProvider
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile tab's view model from the graph (in MainActivity): the signed-in player with their place in the global rating, and the invest empire's summary. */
@RunWith(RobolectricTestRunner::class)
class MarketViewModelTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun loadsThePlayerAndTheirRatingPlace() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val model = ViewModelProvider(controller.get())[MarketViewModel::class.java]
        // the place and the player's registration day come in separate loads
        idleUntil { model.publicState.value.userState.let { it.position != null && it.daysWithUs == 1 } }
        val user = model.publicState.value.userState
        assertEquals(1, user.daysWithUs)
        assertNotNull(user.position)
        // The invest empire's summary: the city store's cities (the stand-in's map).
        idleUntil { model.publicState.value.dordeVoState.totalObjectsCount > 0 }
        assertTrue(model.publicState.value.dordeVoState.totalObjectsCount > 0)
        controller.pause().stop().destroy()
    }
}
