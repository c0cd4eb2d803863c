package app.selvovo.com.presentation.update

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.start.tap

/** The required-update dialog, opened by the graph's navToUpdateAppDialogFragment: its update button opens the store, and it has no close button. */
@RunWith(RobolectricTestRunner::class)
class UpdateAppDialogFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theUpdateButtonOpensTheStore() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // idleUntil returns quietly after its 10 s timeout, so a token that never arrives shows up
        // later as a failed lookup or assertion rather than here.
        idleUntil { AppSettingsStore(RuntimeEnvironment.getApplication()).getAuthToken().isNotEmpty() }
        nav.navController.navigate(R.id.navToUpdateAppDialogFragment, bundleOf("isExtraUpdate" to true))
        val dialog = { nav.childFragmentManager.fragments.filterIsInstance<UpdateAppDialogFragment>().firstOrNull() }
        // The lookup is a lambda so each poll re-reads the child fragments; the dialog is absent
        // until the navigation has committed.
        idleUntil { dialog()?.view?.findViewById<android.view.View>(R.id.updateButton)?.isEnabled == true }
        tap(dialog()!!.binding.updateButton)
        // peekNextStartedActivity leaves the intent queued, so the assertion below can still take
        // it with nextStartedActivity.
        idleUntil { shadowOf(controller.get()).peekNextStartedActivity()?.dataString == "https://play.google.com/store/apps/details?id=app.selvovo.com" }
        assertEquals(
            "https://play.google.com/store/apps/details?id=app.selvovo.com",
            shadowOf(controller.get()).nextStartedActivity.dataString
        )
        // The dialog opened with isExtraUpdate true shows no close button.
        assertEquals(android.view.View.GONE, dialog()!!.binding.btnClose.visibility)
        controller.pause().stop().destroy()
    }
}
