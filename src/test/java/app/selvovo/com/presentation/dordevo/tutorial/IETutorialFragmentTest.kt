/*
 * Opens the tutorial destination over a hosted lobby and checks its opening state, and that back
 * leads to the cancel dialog. The first test waits until the tutorial fragment is resumed and
 * compares the current step with the first of the controller's steps. It then compares the title
 * with its localized key and reads the map view's private continent layers by reflection, waiting
 * for Europe to hold six cities. The second test presses back and waits for the current
 * destination to become the cancel-tutorial dialog.
 */
package app.selvovo.com.presentation.dordevo.tutorial

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.auction.sync.tradeLoadsRunning
import app.city.City
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.map.view.GMView
import app.selvovo.com.presentation.dordevo.models.Continent
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.hostLobby
import app.start.idleUntil
import localization.StringKeys
import map.ContinentLayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The invest map tutorial (its one sender, StartTutorialCollector, is out: opened by its graph destination): it starts at
 * its first step, shows its title and fills the map's Europe with the six sample cities; back opens the interrupt dialog.
 */
@RunWith(RobolectricTestRunner::class)
class IETutorialFragmentTest {
    /**
     * One server, started as a class rule, serves both tests.
     */
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /**
     * Each test ends only when no trade loads are running and the app data store is free, so
     * neither carries into the next test.
     */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    @Test
    fun theTutorialOpensAtItsFirstStepOnTheSampleMap() {
        // Only the activity controller is taken from the lobby's result.
        val (controller) = hostLobby()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.ieTutorialFragment)
        // A lookup, since the primary navigation fragment is the tutorial only after the
        // navigation has run.
        val screen = { host.childFragmentManager.primaryNavigationFragment as? IETutorialFragment }
        idleUntil { screen()?.isResumed == true }
        val fragment = screen()!!
        assertEquals(fragment.tutorialController.steps.first(), fragment.tutorialController.currStep.value)
        assertEquals(fragment.localization.getStringByKey(StringKeys.ie_title),
            fragment.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        // continentViews is private to GMView, so it is read by reflection; if the field is
        // renamed, getDeclaredField throws.
        @Suppress("UNCHECKED_CAST")
        val layers = GMView::class.java.getDeclaredField("continentViews").apply { isAccessible = true }
            .get(fragment.requireView().findViewById(R.id.map)) as List<ContinentLayer>
        // Waits for Europe's layer to hold all six cities before their keys are compared.
        idleUntil { layers.first { it.continent == Continent.Europe }.state.cities.size == 6 }
        assertEquals(setOf(City.Veila, City.Dublin, City.Milan, City.Algarve, City.Berlin, City.Santorini),
            layers.first { it.continent == Continent.Europe }.state.cities.keys)
        controller.pause().stop().destroy()
    }

    @Test
    fun backAsksWhetherToLeaveTheTutorial() {
        val (controller) = hostLobby()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.ieTutorialFragment)
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? IETutorialFragment)?.isResumed == true }
        controller.get().onBackPressedDispatcher.onBackPressed()
        idleUntil { host.navController.currentDestination?.id == R.id.cancelTutorialDialog }
        assertEquals(R.id.cancelTutorialDialog, host.navController.currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
