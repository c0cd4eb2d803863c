/*
 * Robolectric tests of the feedback screen, hosted in MainActivity under a small navigation graph.
 * `open()` builds that host, moves to the feedback destination and fills the `nav`, `screen` and
 * `localization` fields, so each test calls it first. The tests type into the fields, tap Send and
 * then drain the main looper or wait on a condition. They check the outcome through the tickets
 * that `helpCentre.server` recorded, the latest toast, and the view model's `uiState`.
 */
package app.selvovo.com.presentation.settings.feedback

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.analytics2.Initializer
import app.feedback.FeedbackViewModel
import app.selvovo.com.R
import app.start.AppHelpCentre
import app.start.idleUntil
import localization.LocalizationManager
import localization.StringKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import app.start.tap

@RunWith(RobolectricTestRunner::class)
class FeedbackFragmentTest {
    /** The help centre's stand-in, where the graph's support client sends the tickets. */
    @get:Rule val helpCentre = AppHelpCentre()

    /**
     * Taken from the fragment itself, so the expected strings are looked up the same way the
     * screen looks up the ones it shows.
     */
    private lateinit var localization: LocalizationManager
    private lateinit var nav: androidx.navigation.NavController
    private lateinit var screen: FeedbackFragment

    /** Opens the feedback screen in MainActivity as the app's navigation does; its view model comes from the graph. */
    private fun open(): android.view.View {
        Initializer().create(RuntimeEnvironment.getApplication()) // as androidx.startup does at process start
        val activity = Robolectric.buildActivity(app.selvovo.com.presentation.main.MainActivity::class.java).setup().get()
        val host = NavHostFragment()
        // `commitNow` attaches the host at once, so `host.navController` can be read on the next
        // line. The primary-fragment flag makes this host take back presses.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        // "start" is a plain empty fragment under the feedback screen, so a pop from feedback
        // lands on the "start" route, which the first test checks.
        nav.graph = nav.createGraph(startDestination = "start") {
            fragment<Fragment>("start")
            fragment<FeedbackFragment>("feedback")
        }
        // Destinations declared by route are reached here through the id of their node, found by
        // route.
        nav.navigate(nav.graph.findNode("feedback")!!.id)
        // Runs the navigation transaction and then the main looper's queue, so the fragment and
        // its view exist before `requireView()`.
        host.childFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        // The navigation host marks the fragment it shows as its child manager's primary fragment,
        // so this is the feedback screen just opened.
        screen = host.childFragmentManager.primaryNavigationFragment as FeedbackFragment
        localization = screen.localization
        return screen.requireView()
    }

    @Test
    fun sendsTheTicketOnlyWithAnAddressAndSaysItWasSent() {
        val view = open()
        assertEquals(localization.getStringByKey(StringKeys.feedback_title), view.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())

        // No address: nothing goes out and the address field shows its error.
        view.findViewById<EditText>(R.id.etComment).setText("The chart froze")
        // With an empty email the send must stop before any request. After the looper drains, the
        // ticket list is still empty and the email field carries the error text.
        tap(view.findViewById<TextView>(R.id.btnSend))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(helpCentre.server.tickets.isEmpty())
        assertEquals(localization.getStringByKey(StringKeys.feedback_email_error), view.findViewById<EditText>(R.id.etEmail).error.toString())

        view.findViewById<EditText>(R.id.etEmail).setText("trader@example.com")
        tap(view.findViewById<TextView>(R.id.btnSend))
        // Sending finishes off the main thread, so the test polls until both the ticket and the
        // toast exist.
        idleUntil { helpCentre.server.tickets.isNotEmpty() && ShadowToast.getTextOfLatestToast() != null }
        // `single()` also fails if more than one ticket arrived.
        assertEquals("The chart froze", helpCentre.server.tickets.single().comment)
        assertEquals("trader@example.com", helpCentre.server.tickets.single().email)
        assertEquals(localization.getStringByKey(StringKeys.feedback_sent), ShadowToast.getTextOfLatestToast())

        tap(view.findViewById<android.view.View>(R.id.btnBack))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("start", nav.currentDestination!!.route)
    }

    @Test
    fun aTicketTheDeskDoesNotTakeIsNotReportedSentAndCanBeSentAgain() {
        val view = open()
        // Stopped before the tap, so the send fails.
        helpCentre.server.stop() // the help centre cannot be reached
        view.findViewById<EditText>(R.id.etEmail).setText("trader@example.com")
        view.findViewById<EditText>(R.id.etComment).setText("The chart froze")
        tap(view.findViewById<TextView>(R.id.btnSend))
        // Waiting on `loading` as well as the button means the check runs only after the failed
        // send has ended, not before it has started.
        val state = ViewModelProvider(screen)[FeedbackViewModel::class.java].uiState
        idleUntil { !state.value.loading && view.findViewById<TextView>(R.id.btnSend).isEnabled }
        assertTrue(view.findViewById<TextView>(R.id.btnSend).isEnabled)
        assertTrue(helpCentre.server.tickets.isEmpty())
        // No toast at all, so no "sent" message was shown for a ticket that never arrived.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSecondTicketTheDeskDoesNotTakeIsNotReportedSent() {
        val view = open()
        view.findViewById<EditText>(R.id.etEmail).setText("trader@example.com")
        view.findViewById<EditText>(R.id.etComment).setText("The chart froze")
        tap(view.findViewById<TextView>(R.id.btnSend))
        idleUntil { helpCentre.server.tickets.isNotEmpty() && ShadowToast.getTextOfLatestToast() != null }
        // Clears the first send's toast, so the last assertion sees only what the second attempt
        // shows.
        ShadowToast.reset()

        helpCentre.server.stop() // the help centre cannot be reached for the second ticket
        // The fields still hold the first ticket's text, so this tap sends the same ticket again.
        tap(view.findViewById<TextView>(R.id.btnSend))
        val state = ViewModelProvider(screen)[FeedbackViewModel::class.java].uiState
        idleUntil { !state.value.loading && view.findViewById<TextView>(R.id.btnSend).isEnabled }
        // Drains anything the failure posted after the button came back, such as a late toast.
        shadowOf(Looper.getMainLooper()).idle()
        // Still one ticket: the one from the first send.
        assertEquals(1, helpCentre.server.tickets.size)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }
}
