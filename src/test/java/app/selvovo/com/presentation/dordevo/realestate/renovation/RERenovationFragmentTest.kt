/*
 * Drives the renovation screen through the main activity. Each test waits for the login token,
 * opens the map destination, selects Europe on the map view and checks that the chosen city is
 * locked. It then sends the city tap to the map's view model and looks up the renovation fragment
 * among the host's children. In one test the first city is bought with enough coins: its status
 * turns to rent-preparing and the price leaves the balance. In the other, too few coins bring up
 * the not-enough-money dialog, and nothing is bought.
 */
package app.selvovo.com.presentation.dordevo.realestate.renovation

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.channel.CityStateStore
import app.city.City
import app.city.CityStatus
import app.city.FlagNone
import app.deeplink.CurrencyFormatter
import app.di.ActivityComponent
import app.dordevo.state.CityIntent
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.map.IEMapFragment
import app.selvovo.com.presentation.dordevo.models.Continent
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import app.start.tap
import app.trading.CoinsService
import localization.LocalizationManager
import localization.StringKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The map's tap on a city of the opened continent not yet bought: the renovation screen with its price, its repair buys it. */
@RunWith(RobolectricTestRunner::class)
class RERenovationFragmentTest {
    /**
     * As a class rule, one server serves both tests; the two tests take different cities, so the
     * Lock check in openRenovation holds whatever order they run in.
     */
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /**
     * Each test ends only when no trade loads are running, so none carries into the next test.
     */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    /** The opened continent's cities (the stand-in's first city of a continent costs 1,000 coins, the second 2,000). */
    private val cities = City.entries.filter { it.continent == Continent.Europe }

    /** MainActivity with the map on the opened continent and the tap on its [city] (Lock); the renovation screen it opens. */
    private fun openRenovation(controller: ActivityController<MainActivity>, city: City): () -> RERenovationFragment? {
        // The map is opened only once the app holds a non-empty auth token.
        idleUntil { AppSettingsStore(RuntimeEnvironment.getApplication()).getAuthToken().isNotEmpty() }
        // the map as the lobby opens it: the graph's destination, whose place the city's screen takes
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Navigating makes the map the host's primary navigation fragment, which the next waits
        // read.
        host.navController.navigate(R.id.ieMapFragment)
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? IEMapFragment)?.view != null }
        val screen = host.childFragmentManager.primaryNavigationFragment as IEMapFragment
        // Europe's status must leave FlagNone before the continent is selected on the map view.
        idleUntil { screen.viewModel.state.value.continents[Continent.Europe]?.status?.let { it !is FlagNone } == true }
        // Calls the map view's continent listener directly, as a tap on Europe would.
        screen.binding.mapView.onSelectContinentListener!!(Continent.Europe)
        idleUntil { screen.viewModel.state.value.selectedContinent == Continent.Europe }
        // getValue throws if Europe or the city is missing from the state, so this also checks
        // that both are present.
        assertEquals(CityStatus.Lock, screen.viewModel.state.value.continents.getValue(Continent.Europe).cities.getValue(city).status)
        // what the map's city tap sends (the tap then also opens the map's tutorial dialog for a new player)
        screen.viewModel.onAction(CityIntent(city))
        // Returns a lookup rather than the fragment, since the screen may not exist yet; callers
        // poll it until its view is up and, after back, until it is gone.
        return { host.childFragmentManager.fragments.filterIsInstance<RERenovationFragment>().firstOrNull() }
    }

    /**
     * Reads a text view of the renovation screen by id as a plain string.
     */
    private fun text(renovation: RERenovationFragment, id: Int) = renovation.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun aLockedCityOfTheOpenedContinentIsBoughtWithItsCoins() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val city = cities[0]
        val renovation = openRenovation(controller, city)
        // The expected price is the formatter's amount for 1000 with an empty symbol, followed by
        // " Coins".
        val price = CurrencyFormatter.formatAmount(1000, "") + " Coins"
        // Waits for both the view and the price text, so the cost is read only once it has been
        // filled.
        idleUntil { renovation()?.view != null && text(renovation()!!, R.id.tvCost1x) == price }
        assertEquals(price, text(renovation()!!, R.id.tvCost1x))
        assertEquals("1", text(renovation()!!, R.id.tvInjures1x))

        val graph = (controller.get().generatedComponent() as ActivityComponent).appComponent
        val coins = graph.coinsServiceProvider.get() as CoinsService
        val store = graph.cityStateStore.get() as CityStateStore
        // The balance is set directly to 5000, so a buy costing 1000 must leave 4000.
        coins.balance.value = 5000.0
        tap(renovation()!!.requireView().findViewById<TextView>(R.id.btn1x))
        // The purchase shows in the shared city-state store as the city's status turning to
        // RentPreparing.
        idleUntil { store.cities.value[Continent.Europe]?.cities?.get(city)?.status == CityStatus.RentPreparing }
        assertEquals(CityStatus.RentPreparing, store.cities.value.getValue(Continent.Europe).cities.getValue(city).status)
        assertEquals(4000.0, coins.balance.value, 0.0)

        // Back must remove the renovation screen before the activity is torn down.
        controller.get().onBackPressedDispatcher.onBackPressed()
        idleUntil { renovation() == null }
        controller.pause().stop().destroy()
    }

    @Test
    fun tooFewCoinsShowTheMessageAndBuyNothing() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val city = cities[1]
        val renovation = openRenovation(controller, city)
        // The second city's price is 2000 coins, far more than the 10 coins set below.
        idleUntil { renovation()?.view != null && text(renovation()!!, R.id.tvCost1x) == CurrencyFormatter.formatAmount(2000, "") + " Coins" }

        val graph = (controller.get().generatedComponent() as ActivityComponent).appComponent
        val coins = graph.coinsServiceProvider.get() as CoinsService
        // With 10 coins against a price of 2000, the buy cannot be paid.
        coins.balance.value = 10.0
        tap(renovation()!!.requireView().findViewById(R.id.btn1x))
        // ShadowDialog reports the latest dialog Robolectric has created; the wait ends once it is
        // showing.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // the not-enough-money text, as the app's localization gives it
        val text = (graph.localizationProvider.get() as LocalizationManager).getStringByKey(StringKeys.not_enough_money_title)
        // The dialog's standard message view must carry the localized not-enough-money text.
        assertEquals(text, ShadowDialog.getLatestDialog()!!.findViewById<TextView>(android.R.id.message).text.toString())
        val store = graph.cityStateStore.get() as CityStateStore
        // The status stays Lock and the balance stays 10: nothing is bought and nothing is
        // charged.
        assertEquals(CityStatus.Lock, store.cities.value.getValue(Continent.Europe).cities.getValue(city).status)
        assertEquals(10.0, coins.balance.value, 0.0)
        controller.pause().stop().destroy()
    }
}
