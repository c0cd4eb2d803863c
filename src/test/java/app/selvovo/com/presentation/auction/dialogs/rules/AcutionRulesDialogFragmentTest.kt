/*
 * Opens the rules dialog through MainActivity's NavHostFragment by navigating to its destination,
 * then checks three things. The rule text must equal the localization's
 * auction_detail_rules_game_description, a screen_view event with screen_name auction_rule must
 * have been logged after the navigation, and the close icon must take the controller off the
 * dialog's destination.
 */
package app.selvovo.com.presentation.auction.dialogs.rules

import app.start.idleUntil
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.tap
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.Duration
import localization.StringKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The auction's rules dialog as the app's navigation opens it: its rules, its screen view sent to Firebase, and its close icon. */
@RunWith(RobolectricTestRunner::class)
class AcutionRulesDialogFragmentTest {

    @Test
    fun showsTheRulesReportsItsScreenAndClosesOnItsIcon() {
        val app = RuntimeEnvironment.getApplication()
        Initializer().create(app)
        val firebase = FirebaseAnalytics.getInstance(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController
        // Waiting for a current destination makes sure the graph is in place before navigate is
        // called.
        idleUntil { nav.currentDestination != null }
        // Counting the events now leaves out whatever the activity's start logged, so only events
        // from opening the dialog are searched.
        val before = firebase.loggedEvents.size
        nav.navigate(R.id.acutionRulesDialogFragment)
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<AcutionRulesDialogFragment>().firstOrNull() }
        // Once the dialog is resumed, its view and binding exist.
        idleUntil { dialog()?.isResumed == true }
        val binding = dialog()!!.binding
        assertEquals(
            dialog()!!.localization.getStringByKey(StringKeys.auction_detail_rules_game_description),
            binding.tvGameRule.text.toString()
        )
        val sent = firebase.loggedEvents.drop(before)
        // Only the events logged after the count taken above are searched, so this event came from
        // opening the rules.
        assertTrue(sent.any { it.name == "screen_view" && it.params.getString("screen_name") == "auction_rule" })
        tap(binding.imageViewClose)
        idleUntil { nav.currentDestination?.id != R.id.acutionRulesDialogFragment }
        assertNotEquals(R.id.acutionRulesDialogFragment, nav.currentDestination?.id)
        // Taking the activity through pause, stop and destroy ends the test's screens before the
        // next test.
        controller.pause().stop().destroy()
    }
}
