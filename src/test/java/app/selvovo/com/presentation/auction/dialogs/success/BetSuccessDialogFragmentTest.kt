/*
 * Opens BetSuccessDialogFragment through MainActivity's NavHostFragment by navigating to the
 * betSuccess destination. It waits for the dialog to resume and checks that its title holds the
 * localization's auction_send_bet_success text. Tapping the close icon must then leave that
 * destination.
 */
package app.selvovo.com.presentation.auction.dialogs.success

import app.start.idleUntil
import android.os.Looper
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

/** The auction's bet success dialog as the app's navigation opens it: its message, and its close icon. */
@RunWith(RobolectricTestRunner::class)
class BetSuccessDialogFragmentTest {

    @Test
    fun showsTheSentBetAndClosesOnItsIcon() {
        // Initializer runs on the application before the activity is built, as in the other dialog
        // tests.
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController
        // Navigation waits until the host's graph has a current destination.
        idleUntil { nav.currentDestination != null }
        nav.navigate(R.id.betSuccess)
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<BetSuccessDialogFragment>().firstOrNull() }
        // The dialog is found among the host's child fragments, and it is resumed once its binding
        // can be read.
        idleUntil { dialog()?.isResumed == true }
        val binding = dialog()!!.binding
        assertEquals(dialog()!!.localization.getStringByKey(StringKeys.auction_send_bet_success), binding.textViewTitle.text.toString())
        tap(binding.imageViewClose)
        // Closing pops the dialog asynchronously, so the test waits for the destination to change
        // before checking it.
        idleUntil { nav.currentDestination?.id != R.id.betSuccess }
        assertNotEquals(R.id.betSuccess, nav.currentDestination?.id)
        // Pause, stop and destroy end the activity so that none of its work carries into the next
        // test.
        controller.pause().stop().destroy()
    }
}
