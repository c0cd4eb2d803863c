package app.dordevo.state

import app.auction.sync.tradeLoadsRunning
import app.city.CityStatus
import app.di.ActivityComponent
import app.selvovo.com.presentation.dordevo.models.Continent
import app.start.AppGameServer
import app.start.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The map's city whose rent is ready: a tap takes its rent (the objects' TakeRent) into the player's coins. */
@RunWith(RobolectricTestRunner::class)
class MapTakeRentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun tappingARentReadyCityTakesItsRent() {
        val (controller, screen) = openMap()
        val graph = (controller.get().generatedComponent() as ActivityComponent).appComponent
        // a city bought with coins through the objects client (REInsideFragmentTest): its rent, a tenth of its 1000 coins, is due
        val city = ownCityWithStatus(controller, screen, CityStatus.TakeRent)
        val vm = screen.viewModel
        assertEquals(Continent.Europe, vm.state.value.selectedContinent)
        assertEquals(CityStatus.TakeRent, vm.state.value.continents.getValue(Continent.Europe).cities.getValue(city).status)

        val coins = graph.newCoinsRepository().client
        val before = runBlocking { coins.getBalance() }
        vm.onAction(CityIntent(city))
        idleUntil { runBlocking { coins.getBalance() } == before + 100 }
        assertEquals(before + 100, runBlocking { coins.getBalance() })
        controller.pause().stop().destroy()
    }
}
