/*
 * Checks TournamentPrizeEnterDialog inside a navigation graph that the test builds itself. A
 * NavHostFragment goes into MainActivity's content view and gets two destinations: a plain "start"
 * fragment and the dialog under the route "prize". The test navigates to the dialog with 10 coins.
 * It then checks the coin text and the localized title, and expects a tap on the trade button to
 * return to "start".
 */
package app.selvovo.com.presentation.home.tournament.dialogs

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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

/** The tournament prize dialog: the coins its navigation hands it, and its button closes it. */
@RunWith(RobolectricTestRunner::class)
class TournamentPrizeEnterDialogTest {

    @Test
    fun showsTheCoinsAndClosesOnItsButton() {
        val context = RuntimeEnvironment.getApplication()
        Initializer().create(context)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController can be read on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        nav.graph = nav.createGraph(startDestination = "start") {
            fragment<Fragment>("start")
            dialog<TournamentPrizeEnterDialog>("prize")
        }
        // The destination is looked up by route to get its generated id, and the "coins" key is
        // what makes tvCoins read "10".
        nav.navigate(nav.graph.findNode("prize")!!.id, android.os.Bundle().apply { putInt("coins", 10) })
        val looper = shadowOf(Looper.getMainLooper())
        // Idling the main looper runs the queued navigation, so the dialog exists and has a view
        // before it is searched for.
        looper.idle()

        // single() fails the test if the dialog is absent or present twice.
        val dialog = host.childFragmentManager.fragments.filterIsInstance<TournamentPrizeEnterDialog>().single()
        val view = dialog.requireView()
        assertEquals("10", view.findViewById<TextView>(R.id.tvCoins).text.toString())
        assertEquals(dialog.localization.getString(StringKeys.tournament_prize_enter_title), view.findViewById<TextView>(R.id.tvTitle).text.toString())
        tap(view.findViewById<TextView>(R.id.btnTrade))
        looper.idle()
        assertEquals("start", nav.currentDestination!!.route)
    }
}
