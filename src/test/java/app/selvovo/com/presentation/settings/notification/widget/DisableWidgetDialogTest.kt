/*
 * Checks that the disable-widget link, sent to a running MainActivity as a new intent, opens
 * `DisableWidgetDialog`, and that its disable button closes it. The activity starts against the
 * shared `AppGameServer`. The test waits for startup to store an auth token before it sends the
 * link.
 */
package app.selvovo.com.presentation.settings.notification.widget

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.start.tap

/** The widget notification's disable link (MainActivity's `widget_notification_deeplink` extra) opens the disable-widget dialog. */
@RunWith(RobolectricTestRunner::class)
class DisableWidgetDialogTest {
    companion object {
        /**
         * One server for the whole class, started before its tests and stopped after them.
         */
        @ClassRule @JvmField val server = AppGameServer()
    }

    /**
     * Waits out MainActivity's trade loads before the next test begins.
     */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theWidgetsDisableLinkOpensTheDialogWhoseDisableButtonClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        Initializer().create(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The link is sent only once the stored auth token is non-empty.
        idleUntil { AppSettingsStore(app).getAuthToken().isNotEmpty() }
        // `newIntent` hands the extra to the activity that is already running instead of building
        // a new one.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("widget_notification_deeplink", "selvovo://app/disable_widget"))
        // Looked up on every call, because the dialog is added and removed by the host's child
        // fragment manager.
        val dialog = { nav.childFragmentManager.fragments.filterIsInstance<DisableWidgetDialog>().firstOrNull() }
        idleUntil { dialog()?.view != null }
        assertNotNull(dialog()?.view)
        tap(dialog()!!.requireView().findViewById<View>(R.id.disable))
        idleUntil { dialog() == null }
        assertNull(dialog())
        // Ends the activity's lifecycle so it does not outlive the test.
        controller.pause().stop().destroy()
    }
}
