/*
 * Checks TournamentFinishedFragment, hosted through hostInNavGraph. That helper returns the nav
 * controller, the fragment and a localization, which the lambda installs on the fragment. The
 * title and the confirm button must show that localization's strings. Tapping confirm and idling
 * the looper must leave navigation on the start route.
 */
package app.selvovo.com.presentation.home.tournament.finished

import android.os.Looper
import android.widget.TextView
import app.selvovo.com.R
import app.start.tap
import localization.StringKeys
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.hostInNavGraph

@RunWith(RobolectricTestRunner::class)
class TournamentFinishedFragmentTest {

    @Test
    fun showsTheFinishTextsAndContinueLeaves() {
        val (nav, fragment, localization) = hostInNavGraph<TournamentFinishedFragment> { f, l -> f.localization = l }

        val view = fragment.requireView()
        assertEquals(localization.getString(StringKeys.tournament_finished_title), view.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(localization.getString(StringKeys.tournament_finished_btn), view.findViewById<TextView>(R.id.btnConfirm).text.toString())

        tap(view.findViewById<TextView>(R.id.btnConfirm))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("start", nav.currentDestination!!.route)
    }
}
