package world

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.auction.sync.tradeLoadsRunning
import app.city.City
import app.city.CityStatus
import app.di.ActivityComponent
import app.dordevo.state.CityIntent
import app.dordevo.state.openMap
import app.dordevo.state.ownCityWithStatus
import app.rpc2.ShopClient
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.map.open.ZenvoRoDialogFragment
import app.selvovo.com.presentation.dordevo.models.Continent
import app.selvovo.com.presentation.dordevo.realestate.bought.REBoughtDialogFragment
import app.selvovo.com.presentation.dordevo.realestate.outside.REOutsideFragment
import app.selvovo.com.presentation.dordevo.wheel.IEWheelFragment
import app.start.AppGameServer
import app.start.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The city's bought dialog once every city of the opened continents is bought (its own stand-in: the
 * outside screen's test needs one still to buy): its open button goes on to the open-continent dialog.
 */
@RunWith(RobolectricTestRunner::class)
class REBoughtDialogFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theOpenButtonGoesOnToTheOpenContinentDialogOnceEveryCityIsBought() {
        val (controller, screen) = openMap()
        val graph = (controller.get().generatedComponent() as ActivityComponent).appComponent
        // every city of the opened Europe bought through the objects client
        City.entries.filter { it.continent == Continent.Europe }
            .forEach { runBlocking { (graph.objectClientProvider.get() as ShopClient).buy(it.key, true, false) } }
        val city = ownCityWithStatus(controller, screen, CityStatus.NeedRenovation)
        screen.viewModel.onAction(CityIntent(city))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val outside = { host.childFragmentManager.fragments.filterIsInstance<REOutsideFragment>().firstOrNull() }
        idleUntil { outside()?.view != null }

        outside()!!.binding.realEstateIcon.performClick()
        val bought = { host.childFragmentManager.fragments.filterIsInstance<REBoughtDialogFragment>().firstOrNull() }
        idleUntil { bought()?.view != null && bought()!!.binding.btnOpen.visibility == View.VISIBLE }
        bought()!!.binding.btnOpen.performClick()
        // the open-continent dialog, whose action goes on to the wheel as from the inside screen
        val open = { host.childFragmentManager.fragments.filterIsInstance<ZenvoRoDialogFragment>().firstOrNull()?.view }
        idleUntil { open() != null }
        open()!!.findViewById<View>(R.id.actionButton).performClick()
        val wheel = { host.childFragmentManager.fragments.filterIsInstance<IEWheelFragment>().firstOrNull()?.view }
        idleUntil { wheel() != null }
        assertNotNull(wheel())
        controller.pause().stop().destroy()
    }
}
