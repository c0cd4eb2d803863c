/*
 * Opens TournamentWonFragment through MainActivity's own nav host, passing an id, a position of 3
 * and a profit of 120. It checks that the place text is the localized tournament_won_position
 * string formatted with 3. A tap on the description must then navigate away from the won screen.
 */
package app.selvovo.com.presentation.home.tournament.won

import app.start.idleUntil
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.tap
import java.time.Duration
import localization.StringKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tournament-won screen as the app's navigation opens it in MainActivity: the place it is handed, and a tap closes it. */
@RunWith(RobolectricTestRunner::class)
class TournamentWonFragmentTest {

    @Test
    fun showsThePlaceAndItsDescriptionClosesIt() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController
        // The graph's start destination has to be current before navigate is called.
        idleUntil { nav.currentDestination != null }
        nav.navigate(R.id.tournamentWonFragment, bundleOf("id" to "t1", "position" to 3, "profit" to 120f))
        // This is a lambda, not a value, because the primary navigation fragment is set only once
        // navigation runs, and it is read again after each wait.
        val screen = { host.childFragmentManager.primaryNavigationFragment as? TournamentWonFragment }
        idleUntil { screen()?.isResumed == true }
        val view = screen()!!.requireView()
        assertEquals(
            screen()!!.localization.getStringByKey(StringKeys.tournament_won_position, 3),
            view.findViewById<TextView>(R.id.tvWinnerPlace).text.toString()
        )
        tap(view.findViewById<TextView>(R.id.tvDescription))
        // Leaving is checked by id only, so any destination other than the won screen passes.
        idleUntil { nav.currentDestination?.id != R.id.tournamentWonFragment }
        assertNotEquals(R.id.tournamentWonFragment, nav.currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
