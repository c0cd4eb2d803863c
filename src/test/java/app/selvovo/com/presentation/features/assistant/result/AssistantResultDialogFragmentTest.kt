/*
 * Hosts the assistant result dialog inside a new NavHostFragment added to the main activity's
 * content. The navigation graph is built in code: a plain start fragment with a dialog destination
 * on top. After navigating to the dialog, the test waits for the time text and checks the
 * localized title and a profit of $0. It then taps OK and waits for the controller to return to
 * the start route.
 */
package app.selvovo.com.presentation.features.assistant.result

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment
import app.analytics2.Initializer
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.idleUntil
import app.start.tap
import localization.StringKeys
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The assistant's result dialog: it renders its results and its OK button closes it through the view model's event. */
@RunWith(RobolectricTestRunner::class)
class AssistantResultDialogFragmentTest {

    @Test
    fun rendersTheResultsAndOkClosesIt() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its nav controller can be read on the next line.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        // Setting the graph shows its start destination, so the dialog later has a destination
        // under it to return to.
        nav.graph = nav.createGraph(startDestination = "start") {
            fragment<Fragment>("start")
            dialog<AssistantResultDialogFragment>("result")
        }
        nav.navigate("result")
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<AssistantResultDialogFragment>().singleOrNull() }
        // The time text being filled is the sign that the results have been rendered.
        idleUntil { dialog()?.view?.findViewById<TextView>(R.id.timeText)?.text?.isNotEmpty() == true }
        val view = dialog()!!.requireView()
        assertEquals(dialog()!!.localization.getStringByKey(StringKeys.assistant_result_title), view.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("\$0", view.findViewById<TextView>(R.id.profitText).text.toString())

        tap(view.findViewById<TextView>(R.id.btnOk))
        idleUntil { nav.currentDestination!!.route == "start" }
        assertEquals("start", nav.currentDestination!!.route)
        controller.pause().stop().destroy()
    }
}
