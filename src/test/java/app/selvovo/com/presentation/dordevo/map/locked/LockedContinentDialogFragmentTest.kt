/*
 * Builds MainActivity without a server, waits for the nav host's first destination, then navigates
 * to the locked-continent dialog with a continent and a price argument. The first test checks the
 * price text on the open button and that close removes the dialog. The second passes a price of
 * 1e9, taps open, and records what reaches the main thread's uncaught-exception handler. It checks
 * that nothing was recorded and that the dialog is still added.
 */
package app.selvovo.com.presentation.dordevo.map.locked

import app.start.idleUntil
import app.start.tap
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.models.Continent
import app.selvovo.com.presentation.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The locked continent's dialog as the graph opens it in MainActivity: its price on the open button, closed by its close button. */
@RunWith(RobolectricTestRunner::class)
class LockedContinentDialogFragmentTest {

    @Test
    fun theDialogShowsThePriceAndItsCloseButtonDismissesIt() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Navigating needs the graph's start destination in place first, which this wait ensures.
        idleUntil { host.childFragmentManager.primaryNavigationFragment != null }
        // The argument keys "continent" and "price" must match what the dialog reads, and the
        // price is a Float. With 1234.99f, the expected "1,234" shows the fraction is cut off, not
        // rounded up to 1,235.
        host.navController.navigate(R.id.lockedContinentDialogFragment, bundleOf("continent" to Continent.entries.first(), "price" to 1234.99f))
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<LockedContinentDialogFragment>().firstOrNull() }
        val price = { dialog()?.view?.findViewById<TextView>(R.id.btnOpen)?.text?.toString() }
        // The price is bound after the view exists, so the wait is on non-empty text rather than
        // on the view.
        idleUntil { !price().isNullOrEmpty() }
        // the price is shown in whole coins, grouped
        assertEquals("1,234", price())

        tap(dialog()!!.requireView().findViewById<android.view.View>(R.id.btnClose))
        idleUntil { dialog() == null }
        assertNull(dialog())
        controller.pause().stop().destroy()
    }

    @Test
    fun openingWithTooFewCoinsKeepsTheDialogWithoutACrash() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment != null }
        // A price of 1e9 coins is the too-few-coins case this test sets up.
        host.navController.navigate(R.id.lockedContinentDialogFragment, bundleOf("continent" to Continent.entries.first(), "price" to 1e9f))
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<LockedContinentDialogFragment>().firstOrNull() }
        idleUntil { dialog()?.view?.findViewById<TextView>(R.id.btnOpen)?.text?.isNotEmpty() == true }
        val uncaught = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        // Records exceptions sent to the thread's uncaught-exception handler during the tap, which
        // a try around the tap alone would not catch.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            tap(dialog()!!.requireView().findViewById<android.view.View>(R.id.btnOpen))
        } finally {
            // Restoring in finally keeps the previous handler on this thread even if the tap
            // throws.
            thread.uncaughtExceptionHandler = previous
        }
        // Comparing with an empty list puts any recorded throwable into the failure message.
        assertEquals(emptyList<Throwable>(), uncaught)
        // the dialog stays for the player to close
        assertEquals(true, dialog()?.isAdded)
        controller.pause().stop().destroy()
    }
}
