/*
 * Builds its own NavHostFragment on MainActivity's content view with a three-destination route
 * graph: a plain start fragment, the dialog and a "wheel" fragment. It maps
 * R.id.navToIEWheelFragment to the wheel node so the dialog's action resolves inside this graph.
 * After checking the title against the localization string, it taps the action button. It then
 * polls the main looper until the current route is "wheel" or five seconds pass.
 */
package app.selvovo.com.presentation.dordevo.map.open

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavAction
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment
import app.analytics2.Initializer
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.tap
import localization.StringKeys
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The open-continent dialog: its texts, and its action goes on to the wheel in place of the dialog. */
@RunWith(RobolectricTestRunner::class)
class ZenvoRoDialogFragmentTest {

    @Test
    fun theActionLeavesTheDialogForTheWheel() {
        val context = RuntimeEnvironment.getApplication()
        Initializer().create(context)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        // The graph is set only after commitNow has attached the host, because the host's
        // navController is needed to set it.
        nav.graph = nav.createGraph(startDestination = "start") {
            fragment<Fragment>("start")
            dialog<ZenvoRoDialogFragment>("zenvoRo")
            fragment<Fragment>("wheel")
        }
        // Putting the action on the graph makes it resolve from any destination; otherwise
        // navigating by that id throws IllegalArgumentException.
        nav.graph.putAction(R.id.navToIEWheelFragment, NavAction(nav.graph.findNode("wheel")!!.id))
        nav.navigate("zenvoRo")
        // Idling runs the posted navigation work, so the dialog and its view exist on the next
        // line.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails unless exactly one such dialog is attached.
        val dialog = host.childFragmentManager.fragments.filterIsInstance<ZenvoRoDialogFragment>().single()
        val view = dialog.requireView()
        // The graph injected the dialog's localization as it attached.
        assertEquals(dialog.localization.getString(StringKeys.ie_open_title), view.findViewById<TextView>(R.id.titleText).text.toString())
        tap(view.findViewById<TextView>(R.id.actionButton))
        // Each pass idles the main looper and sleeps 20 ms; if five seconds run out first, the
        // assertion below fails and shows the route reached.
        val deadline = System.currentTimeMillis() + 5_000
        while (nav.currentDestination!!.route != "wheel" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("wheel", nav.currentDestination!!.route)
    }
}
