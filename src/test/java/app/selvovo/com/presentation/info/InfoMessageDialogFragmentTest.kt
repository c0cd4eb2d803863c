/*
 * Builds MainActivity, waits for the nav host to show its first destination, then navigates with
 * ShowInfoMessageDialog carrying an InfoMessage keyed "spring" whose dates run from today to
 * tomorrow. It polls until the dialog's message text shows the displayed form of the message's
 * text key. It then reads the app's AppDataStore until the "spring" entry has a display count,
 * which must be 1.
 */
package app.selvovo.com.presentation.info

import app.start.idleUntil
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.data.AppDataStore
import app.di.ShowInfoMessageDialog
import app.selvovo.com.R
import app.selvovo.com.domain.models.remote.InfoMessage
import app.selvovo.com.presentation.main.MainActivity
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The info message dialog as the graph's action opens it in MainActivity: its message's text, one display counted. */
@RunWith(RobolectricTestRunner::class)
class InfoMessageDialogFragmentTest {

    @Test
    fun theOpenedDialogShowsItsMessageAndCountsTheDisplay() {
        val app = RuntimeEnvironment.getApplication()
        Initializer().create(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The dates span today and tomorrow, and the key "spring" is what the store entry is
        // looked up by below.
        val message = InfoMessage(
            "spring", "title", "add_to_balance", "button", LocalDate.now(), LocalDate.now().plusDays(1),
            2, 1.0, "", false, listOf(3508), null
        )
        // Navigation is issued only once the host has a current destination, so it acts on a graph
        // that is already set up.
        idleUntil { host.childFragmentManager.primaryNavigationFragment != null }
        // ShowInfoMessageDialog is the graph's action directions carrying the message as its
        // argument.
        host.navController.navigate(ShowInfoMessageDialog(message))
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<InfoMessageDialogFragment>().firstOrNull() }
        val text = { dialog()?.view?.findViewById<TextView>(R.id.messageText)?.text?.toString() }
        // The dialog shows its text key as "Add to balance", not the raw "add_to_balance".
        idleUntil { text() == "Add to balance" }
        assertEquals("Add to balance", text())

        // the dialog's view model counts one display of its message in the app's store
        val shown = { runBlocking { AppDataStore.from(app).data.first().infoMessagesMap["spring"]?.countDisplay } }
        idleUntil { shown() != null }
        assertEquals(1L, shown())
        controller.pause().stop().destroy()
    }
}
