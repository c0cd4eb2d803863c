package world

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.auction.sync.tradeLoadsRunning
import app.channel.CityStateStore
import app.city.CityStatus
import app.di.ActivityComponent
import app.dordevo.state.CityIntent
import app.dordevo.state.openMap
import app.dordevo.state.ownCityWithStatus
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.models.Continent
import app.selvovo.com.presentation.dordevo.realestate.bought.REBoughtDialogFragment
import app.selvovo.com.presentation.dordevo.realestate.outside.REOutsideFragment
import app.start.AppGameServer
import app.start.idleUntil
import app.start.tap
import localization.StringKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The map's city that needs renovation: its tap opens the outside screen, which hides the purchase buttons of a bought city. */
@RunWith(RobolectricTestRunner::class)
class REOutsideFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun tappingACityThatNeedsRenovationOpensItsScreenWhichOffersNoPurchase() {
        val (controller, screen) = openMap()
        val graph = (controller.get().generatedComponent() as ActivityComponent).appComponent
        // a city bought with coins, in need of renovation (as CityDataUpdateAction's challenge label sets it)
        val city = ownCityWithStatus(controller, screen, CityStatus.NeedRenovation)
        val vm = screen.viewModel
        val store = graph.cityStateStore.get() as CityStateStore
        idleUntil { store.cities.value.getValue(Continent.Europe).cities.getValue(city).status == CityStatus.NeedRenovation }

        vm.onAction(CityIntent(city))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val outside = { host.childFragmentManager.fragments.filterIsInstance<REOutsideFragment>().firstOrNull() }
        idleUntil { outside()?.view != null && outside()!!.viewModel.publicState.value.city == city }
        assertEquals(city, outside()!!.viewModel.publicState.value.city)

        // the city is bought, so the screen offers no purchase: its coins and money buttons stay hidden and untappable
        idleUntil { outside()!!.viewModel.publicState.value.run { isAlreadyBought && !loading } }
        val binding = outside()!!.binding
        assertEquals(View.INVISIBLE, binding.pointsButton.visibility)
        assertEquals(View.INVISIBLE, binding.moneyButton.visibility)
        assertEquals(CityStatus.NeedRenovation, store.cities.value.getValue(Continent.Europe).cities.getValue(city).status)
        controller.pause().stop().destroy()
    }

    @Test
    fun theDealsHistoryTapOpensTheBoughtDialogWhoseCloseReturnsAndWhoseOpenEntersTheCity() {
        val (controller, screen) = openMap()
        val city = ownCityWithStatus(controller, screen, CityStatus.NeedRenovation)
        screen.viewModel.onAction(CityIntent(city))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val outside = { host.childFragmentManager.fragments.filterIsInstance<REOutsideFragment>().firstOrNull() }
        idleUntil { outside()?.view != null }

        // the city's picture (the view model's deals history): the bought dialog, its texts, its button once loaded
        tap(outside()!!.binding.realEstateIcon)
        val bought = { host.childFragmentManager.fragments.filterIsInstance<REBoughtDialogFragment>().firstOrNull() }
        idleUntil { bought()?.view != null && bought()!!.binding.btnOpen.visibility == View.VISIBLE }
        // the dialog's body has grown in (its scale animation), as a player waits for it
        idleUntil { bought()!!.binding.dialog.scaleX == 1f }
        val binding = bought()!!.binding
        assertEquals(bought()!!.localization.getStringByKey(StringKeys.ie_rent_bought_title), binding.tvTitle.text.toString())
        assertEquals(bought()!!.localization.getStringByKey(StringKeys.ie_rent_bought_action), binding.btnOpen.text.toString())

        // close: back on the outside screen
        tap(binding.btnClose)
        idleUntil { bought() == null }
        assertEquals(R.id.reOutsideFragment, host.navController.currentDestination?.id)

        // open (the flag on the map's bus): the bought city's inside screen, which suggests opening a continent
        tap(outside()!!.binding.realEstateIcon)
        idleUntil { bought()?.view != null && bought()!!.binding.btnOpen.visibility == View.VISIBLE }
        idleUntil { bought()!!.binding.dialog.scaleX == 1f }
        tap(bought()!!.binding.btnOpen)
        idleUntil { host.navController.currentDestination?.id == R.id.zenvoRoDialogFragment }
        assertEquals(R.id.reInsideFragment, host.navController.previousBackStackEntry?.destination?.id)
        assertEquals(city.key, host.navController.previousBackStackEntry?.arguments?.getString("city_key"))
        controller.pause().stop().destroy()
    }
}
