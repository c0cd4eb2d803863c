package app.selvovo.com.presentation.dordevo.realestate.inside

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.channel.CityStateStore
import app.city.City
import app.city.CityStatus
import app.city.FlagNone
import app.di.ActivityComponent
import app.dordevo.state.CityIntent
import app.prefs.AppSettingsStore
import app.rpc2.ShopClient
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.map.IEMapFragment
import app.selvovo.com.presentation.dordevo.models.Continent
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import kotlinx.coroutines.runBlocking
import localization.StringKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The map's tap on a city the player owns: the inside screen of that city, the owner's view. */
@RunWith(RobolectricTestRunner::class)
class REInsideFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theMapsTapOnABoughtCityOpensItsInsideAndBackLeavesIt() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { AppSettingsStore(RuntimeEnvironment.getApplication()).getAuthToken().isNotEmpty() }
        val graph = (controller.get().generatedComponent() as ActivityComponent).appComponent
        val store = graph.cityStateStore.get() as CityStateStore
        val city = City.entries.first { it.continent == Continent.Europe }
        // the city bought with coins through the objects client, as the renovation screen's repair does (RERenovationFragmentTest)
        runBlocking { (graph.objectClientProvider.get() as ShopClient).buy(city.key, true, false) }

        val screen = IEMapFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        idleUntil { screen.viewModel.state.value.continents[Continent.Europe]?.status?.let { it !is FlagNone } == true }
        screen.binding.mapView.onSelectContinentListener!!(Continent.Europe)
        idleUntil { screen.viewModel.state.value.selectedContinent == Continent.Europe }
        idleUntil { store.cities.value[Continent.Europe]?.cities?.get(city)?.status == CityStatus.RentPreparing }
        // what the map's city tap sends
        screen.viewModel.onAction(CityIntent(city))

        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val inside = { host.childFragmentManager.fragments.filterIsInstance<REInsideFragment>().firstOrNull() }
        idleUntil { inside()?.view != null }
        val state = inside()!!.viewModel.state.value
        assertEquals(city, state.city)
        assertTrue(state.isOwner)
        assertEquals(
            inside()!!.localization.getStringByKey(StringKeys.ie_realestate_go_out),
            inside()!!.requireView().findViewById<TextView>(R.id.tvToolbarTitle).text.toString()
        )
        // back leaves the screen for the map
        controller.get().onBackPressedDispatcher.onBackPressed()
        idleUntil { inside() == null }
        controller.pause().stop().destroy()
    }
}
