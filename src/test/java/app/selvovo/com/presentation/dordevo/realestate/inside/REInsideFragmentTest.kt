package app.selvovo.com.presentation.dordevo.realestate.inside

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.channel.CityStateStore
import app.city.City
import app.city.CityStatus
import app.city.FlagNone
import app.di.ActivityComponent
import app.di.AppComponent
import app.di.NavToLevelUp
import app.dordevo.state.CityIntent
import app.geo.LocalIELevel
import app.prefs.AppSettingsStore
import app.rpc2.ShopClient
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.map.IEMapFragment
import app.selvovo.com.presentation.dordevo.realestate.levelup.RELevelUpDialog
import app.selvovo.com.presentation.dordevo.models.Continent
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import app.start.tap
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.android.controller.ActivityController

/** The map's tap on a city the player owns: the inside screen of that city, the owner's view, and its level-up. */
@RunWith(RobolectricTestRunner::class)
class REInsideFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    /**
     * Buys the [index]th city of Europe (the stand-in server is the class's: each test its own) and taps it on the map, as
     * the player does; the activity, its graph, the city and the inside screen.
     */
    private fun openBoughtCity(index: Int): Inside {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { AppSettingsStore(RuntimeEnvironment.getApplication()).getAuthToken().isNotEmpty() }
        val graph = (controller.get().generatedComponent() as ActivityComponent).appComponent
        val store = graph.cityStateStore.get() as CityStateStore
        val city = City.entries.filter { it.continent == Continent.Europe }[index]
        // the city bought with coins through the objects client, as the renovation screen's repair does (RERenovationFragmentTest)
        runBlocking { (graph.objectClientProvider.get() as ShopClient).buy(city.key, true, false) }

        // the map as the lobby opens it: the graph's destination, whose place the city's screen takes
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.ieMapFragment)
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? IEMapFragment)?.view != null }
        val screen = host.childFragmentManager.primaryNavigationFragment as IEMapFragment
        idleUntil { screen.viewModel.state.value.continents[Continent.Europe]?.status?.let { it !is FlagNone } == true }
        screen.binding.mapView.onSelectContinentListener!!(Continent.Europe)
        idleUntil { screen.viewModel.state.value.selectedContinent == Continent.Europe }
        idleUntil { store.cities.value[Continent.Europe]?.cities?.get(city)?.status == CityStatus.RentPreparing }
        // what the map's city tap sends
        screen.viewModel.onAction(CityIntent(city))

        val inside = { host.childFragmentManager.fragments.filterIsInstance<REInsideFragment>().firstOrNull() }
        idleUntil { inside()?.view != null }
        return Inside(controller, graph, host, city, inside)
    }

    private class Inside(
        val controller: ActivityController<MainActivity>,
        val graph: AppComponent,
        val host: NavHostFragment,
        val city: City,
        val inside: () -> REInsideFragment?,
    )

    @Test
    fun theMapsTapOnABoughtCityOpensItsInsideAndBackLeavesIt() {
        val opened = openBoughtCity(0)
        val controller = opened.controller
        val city = opened.city
        val inside = opened.inside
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

    /**
     * The screen's own back button: the view model's leave event (no interstitial ready) pops the screen through its
     * event collector, back to the destination under it (the map).
     */
    @Test
    fun theBackButtonReturnsToTheMap() {
        val opened = openBoughtCity(2)
        val before = opened.host.navController.previousBackStackEntry!!.destination.id
        tap(opened.inside()!!.requireView().findViewById<View>(R.id.btnBack))
        idleUntil { opened.inside() == null }
        assertEquals(before, opened.host.navController.currentDestination?.id)
        opened.controller.pause().stop().destroy()
    }

    /**
     * The inside screen's level-up button raises the city's level (the objects client's UpgradeLevel), as the app's
     * details call then reports it; the level-up dialog (navToLevelUp, what the screen's event collector sends for
     * the view model's level event, which no city details of this version reach) shows the level and the rent it adds,
     * marks the stored new level seen, and Done closes it.
     */
    @Test
    fun theLevelUpButtonRaisesTheCitysLevelAndItsDialogShowsTheLevel() {
        val opened = openBoughtCity(1)
        val inside = opened.inside()!!
        val world = opened.graph.newDordeVoRepository()
        assertEquals(1, runBlocking { world.getCityDetails(opened.city.key, null).currentLevel })

        tap(inside.requireView().findViewById<View>(R.id.btnSecondary))
        idleUntil { runBlocking { world.getCityDetails(opened.city.key, null).currentLevel } == 2 }
        assertEquals(2, runBlocking { world.getCityDetails(opened.city.key, null).currentLevel })

        // the new level as the app stores it, not yet seen; the dialog's start marks it seen
        runBlocking(Dispatchers.IO) { world.insertLevels(LocalIELevel(opened.city.key, 2, true)) }
        runBlocking { inside.localization.loadLocale("en") }
        inside.findNavController().navigate(NavToLevelUp(opened.city.key, 2, 150L))
        val dialog = { opened.host.childFragmentManager.fragments.filterIsInstance<RELevelUpDialog>().firstOrNull() }
        idleUntil { dialog()?.view?.findViewById<TextView>(R.id.tvLevel)?.text?.toString() == "2" }
        val view = dialog()!!.requireView()
        assertEquals("Ie re lvl up rent +$150", view.findViewById<TextView>(R.id.tvBonus).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.tvBonus).isVisible)
        val stored = { runBlocking(Dispatchers.IO) { world.getAll() }.single { it.id == opened.city.key } }
        idleUntil { !stored().isNew }
        assertEquals(LocalIELevel(opened.city.key, 2, false), stored())

        tap(view.findViewById<View>(R.id.btnDone))
        idleUntil { dialog() == null }
        assertEquals(R.id.reInsideFragment, opened.host.navController.currentDestination?.id)
        opened.controller.pause().stop().destroy()
    }
}
