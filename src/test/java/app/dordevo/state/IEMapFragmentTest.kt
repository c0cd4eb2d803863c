package app.dordevo.state

import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.channel.CityStateStore
import app.city.City
import app.city.CityStatus
import app.city.FlagNone
import app.di.ActivityComponent
import app.prefs.AppSettingsStore
import app.rpc2.ShopClient
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.map.IEMapFragment
import app.selvovo.com.presentation.dordevo.map.view.GMView
import app.selvovo.com.presentation.dordevo.models.Continent
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import map.ContinentLayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The home screen's empire tab in MainActivity: the game-server stand-in's continents and cities on the world map. */
@RunWith(RobolectricTestRunner::class)
class IEMapFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theMapShowsTheServersContinents() {
        val (controller, screen) = openMap()
        idleUntil { screen.viewModel.state.value.continents.values.any { it.status !is FlagNone } }
        val continents = screen.viewModel.state.value.continents
        // The player's first continent is opened, its cities not yet bought; the others are locked.
        assertEquals(listOf(Continent.Europe), continents.filterValues { it.status !is FlagNone }.keys.toList())
        assertTrue(continents.getValue(Continent.Europe).cities.isNotEmpty())
        @Suppress("UNCHECKED_CAST")
        val layers = GMView::class.java.getDeclaredField("continentViews").apply { isAccessible = true }
            .get(screen.binding.mapView) as List<ContinentLayer>
        assertEquals(continents.getValue(Continent.Europe), layers.first { it.continent == Continent.Europe }.state)
        controller.pause().stop().destroy()
    }
}

/**
 * MainActivity with the empire's map, opened once the start has signed the player in, as the lobby opens it: the graph's
 * destination, so that the screens it opens take its place.
 */
internal fun openMap(): Pair<ActivityController<MainActivity>, IEMapFragment> {
    Initializer().create(RuntimeEnvironment.getApplication())
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    idleUntil { AppSettingsStore(RuntimeEnvironment.getApplication()).getAuthToken().isNotEmpty() }
    val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    host.navController.navigate(R.id.ieMapFragment)
    val screen = { host.childFragmentManager.primaryNavigationFragment as? IEMapFragment }
    idleUntil { screen()?.view != null }
    return controller to screen()!!
}

/**
 * The map's first Europe city, bought with coins through the objects client and shown on the opened Europe, then given
 * [status] as the city store's newer update (as CityDataUpdateAction sets it).
 */
internal fun ownCityWithStatus(controller: ActivityController<MainActivity>, screen: IEMapFragment, status: CityStatus): City {
    val graph = (controller.get().generatedComponent() as ActivityComponent).appComponent
    val city = City.entries.first { it.continent == Continent.Europe }
    // the stand-in keeps one player per test class: a city that an earlier test of the class bought stays bought
    runCatching { runBlocking { (graph.objectClientProvider.get() as ShopClient).buy(city.key, true, false) } }
        .onFailure { if (it.message?.contains("already owned") != true) throw it }
    val vm = screen.viewModel
    idleUntil { vm.state.value.continents.values.any { it.status !is FlagNone } }
    vm.onAction(ContinentIntent(Continent.Europe))
    idleUntil { vm.state.value.continents[Continent.Europe]?.cities?.get(city) != null }
    // the map's opening reloads (its view model's, then its resume's) have ended: one that ends later puts the server's status back
    idleUntil { !citiesSyncing(vm.deps.dordeVoService) }
    val data = vm.deps.dordeVoService.cities.value.getValue(Continent.Europe).cities.getValue(city)
    vm.deps.dordeVoService.updateCity(city, data.copy(status = status, modifiedAt = data.modifiedAt + 1))
    idleUntil { vm.state.value.continents.getValue(Continent.Europe).cities.getValue(city).status == status }
    return city
}

/** True while the city store fetches the server's statuses (its private loading flag); the fetched ones replace every city's data. */
private fun citiesSyncing(store: CityStateStore) =
    (CityStateStore::class.java.getDeclaredField("loading").apply { isAccessible = true }.get(store) as MutableStateFlow<*>).value == true
