package app.selvovo.com.presentation.dordevo.map.take_all_rent

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.auction.sync.tradeLoadsRunning
import app.city.City
import app.city.FlagNone
import app.di.ActivityComponent
import app.dordevo.state.MapButton
import app.dordevo.state.openMap
import app.rpc2.ShopClient
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.models.Continent
import app.start.AppGameServer
import app.start.idleUntil
import app.start.tap
import app.ui.dialogs.AdPlacement
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The map's take-all-rent action: the dialog opens with its texts, its ad button waits for an ad, its close button closes it; a granted reward takes the rent. */
@RunWith(RobolectricTestRunner::class)
class DalriTecDialogTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theMapsRentAllOpensTheDialogWhichWaitsForTheAdAndCloses() {
        val (controller, screen) = openMap()
        idleUntil { screen.viewModel.state.value.continents.values.any { it.status !is FlagNone } }
        // no view of this version's map sends the rent-all button: its action goes to the view model as a tap would
        screen.viewModel.onAction(MapButton.RentAll)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<DalriTecDialog>().firstOrNull() }
        idleUntil { dialog()?.view != null }
        val view = dialog()!!.requireView()
        assertTrue(view.findViewById<TextView>(R.id.title).text.isNotEmpty())
        assertTrue(view.findViewById<TextView>(R.id.go).text.isNotEmpty())

        // no rewarded ad is ready (the ad stand-in): the ad button gives way to the progress while the show waits
        tap(view.findViewById<View>(R.id.seeAd))
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.seeAd).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.progress).visibility)

        tap(view.findViewById<View>(R.id.close))
        idleUntil { dialog() == null }
        controller.pause().stop().destroy()
    }

    @Test
    fun aGrantedRewardTakesTheRentOfEveryCityAndCloses() {
        val (controller, screen) = openMap()
        val graph = (controller.get().generatedComponent() as ActivityComponent).appComponent
        val city = City.entries.first { it.continent == Continent.Europe }
        // a city bought with coins through the objects client (REInsideFragmentTest): its rent, a tenth of its 1000 coins, is due
        runBlocking { (graph.objectClientProvider.get() as ShopClient).buy(city.key, true, false) }
        idleUntil { screen.viewModel.state.value.continents.values.any { it.status !is FlagNone } }
        screen.viewModel.onAction(MapButton.RentAll)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<DalriTecDialog>().firstOrNull() }
        idleUntil { dialog()?.view != null }
        tap(dialog()!!.requireView().findViewById<View>(R.id.seeAd))
        val coins = graph.newCoinsRepository().client
        val before = runBlocking { coins.getBalance() }
        // the ad stand-in never fills and has no hook: the reward is handed on as the rewarded controller hands a granted one
        controller.get().rewardResultStore.deliver(AdPlacement.DalriTec.name, true)
        idleUntil { dialog() == null }
        assertEquals(before + 100, runBlocking { coins.getBalance() })
        // taken: nothing is due any more
        assertEquals(0.0, runBlocking { (graph.objectClientProvider.get() as ShopClient).takeRentTotal() }, 0.0)
        controller.pause().stop().destroy()
    }
}
