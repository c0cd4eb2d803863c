/*
 * Hosts CalnoTixDialogFragment in a NavHostFragment of its own, added to MainActivity with a graph
 * of three routes: start, the won dialog and a plain market fragment. The dialog gets a
 * URL-encoded JSON bet as its data argument. The test checks the amount it shows, and that its
 * button navigates to market with the JSON's category_type as the type argument. After the test,
 * the main looper is advanced until the trade loads end.
 */
package app.selvovo.com.presentation.auction.dialogs.won

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavAction
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.idleUntil
import app.start.tap
import java.net.URLEncoder
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The auction-won dialog over the graph's view model: it shows the bet of its arguments and opens the market on the won category. */
@RunWith(RobolectricTestRunner::class)
class CalnoTixDialogFragmentTest {

    /** The view model's experience grant and the start's loads finish before the main looper is reset. */
    @After
    fun letTheLoadsFinish() {
        // Ten thousand ms of wall-clock time bound the wait, so loads that never end cannot stall
        // the run. Each pass advances the looper's clock by 50 ms.
        val deadline = System.currentTimeMillis() + 10_000
        while (tradeLoadsRunning() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    @Test
    fun showsTheBetAndOpensTheMarketOnTheWonCategory() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController is usable on the next line.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        nav.graph = nav.createGraph(startDestination = "start") {
            fragment<Fragment>("start")
            dialog<CalnoTixDialogFragment>("won")
            fragment<Fragment>("market")
        }
        // The action id that the dialog's button leads through is put on the graph pointing at the
        // market node, so that button's navigation lands there.
        nav.graph.putAction(R.id.navToCustomizationFragment, NavAction(nav.graph.findNode("market")!!.id))
        // The bet 1234.567 becomes the amount checked below, and category_type FRAME must come
        // back as the market's type argument.
        val data = """{"category_type":"FRAME","title":"Gold frame","bet":1234.567,"icon_url":"","beam_color":"#FFD700","icon_background_color":"#202020"}"""
        // The JSON goes into the data argument URL-encoded.
        nav.navigate(nav.graph.findNode("won")!!.id, bundleOf("data" to URLEncoder.encode(data, "UTF-8")))
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<CalnoTixDialogFragment>().singleOrNull() }
        // The amount is filled in after the dialog appears, so the wait is for text rather than
        // for the view.
        idleUntil { dialog()?.view?.findViewById<TextView>(R.id.tvBetAmount)?.text?.isNotEmpty() == true }
        // The bet is cut (not rounded) to two decimals.
        assertEquals("\$ 1,234.56", dialog()!!.requireView().findViewById<TextView>(R.id.tvBetAmount).text.toString())

        tap(dialog()!!.requireView().findViewById<TextView>(R.id.buttonNotBetChange))
        idleUntil { nav.currentDestination!!.route == "market" }
        assertEquals("market", nav.currentDestination!!.route)
        // The type argument holds the category_type string from the JSON.
        assertEquals("FRAME", nav.currentBackStackEntry!!.arguments!!.get("type").toString())
        // The activity is destroyed here; the @After wait then lets the remaining loads finish.
        controller.pause().stop().destroy()
    }
}
