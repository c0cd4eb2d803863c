package app.selvovo.com.presentation.onboarding

import app.start.idleUntil
import app.start.tap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.adapter2.GenericDelegate
import app.analytics2.Initializer
import app.data.ContextHolder
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start's onboarding in MainActivity: its continue button takes the player on to the lobby's open deals. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFragmentTest {

    @Test
    fun continueGoesOnToTheOpenDeals() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController
        // the lobby is another screen's job: a plain fragment stands at its place in the graph
        (nav.graph.findNode(R.id.homeFragment) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        // it replaces the splash, whose later move on to the language choice would take it away
        nav.navigate(R.id.onboardingFragment, bundleOf("openStart" to true), navOptions { popUpTo(R.id.splashFragment) { inclusive = true } })
        val screen = { host.childFragmentManager.primaryNavigationFragment as? OnboardingFragment }
        idleUntil { screen()?.isResumed == true }
        val view = screen()!!.requireView()
        assertEquals("Scratch won title", view.findViewById<TextView>(R.id.tvTitle).text.toString())
        val button = view.findViewById<View>(R.id.btnOpen)
        tap(button)
        // the button stays disabled while the continue is under way
        assertFalse(button.isEnabled)
        idleUntil { nav.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        assertEquals("ALL", nav.currentBackStackEntry?.arguments?.get("filter").toString())
        controller.pause().stop().destroy()
        // continue saved the comeback bonus's time in the process-wide store: cleared for the tests after
        runBlocking { GenericDelegate(ContextHolder(RuntimeEnvironment.getApplication())).updateTimestamp(0) }
    }
}
