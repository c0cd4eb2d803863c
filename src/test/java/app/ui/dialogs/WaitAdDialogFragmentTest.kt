/*
 * Starts MainActivity through Robolectric and asks its reward ad controller to show an ad when
 * none is ready. It then drives the main looper to check that the "NoAd" wait dialog goes away,
 * both when closed and after a wait that ends while the activity is stopped.
 */
package app.ui.dialogs

import android.os.Looper
import android.view.View
import app.analytics2.Initializer
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import app.start.tap

/** A rewarded show with no ad ready opens MainActivity's wait dialog; closing it gives the show up. */
@RunWith(RobolectricTestRunner::class)
class WaitAdDialogFragmentTest {

    @Test
    fun closingTheWaitDialogCancelsTheWaitingShow() {
        // Initializer runs on the application before the activity is built.
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val results = mutableListOf<Boolean?>()
        activity.rewardAdController.controller.showAd("test", emptyMap(), null) { results += it }
        // Idling runs the posted fragment transaction, so the dialog exists before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("NoAd") as WaitAdDialogFragment
        tap(dialog.requireView().findViewById<View>(R.id.btnClose))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag("NoAd"))
        // Closing reports a single null result, neither true nor false, and clears onCancel.
        assertEquals(listOf<Boolean?>(null), results)
        assertTrue(activity.rewardAdController.controller.onCancel == null)
        // Tears the activity down so the next test starts with a fresh one.
        controller.pause().stop().destroy()
    }

    @Test
    fun theWaitEndingWhileTheAppIsAwayClosesTheDialogOnReturn() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.rewardAdController.controller.showAd("test", emptyMap(), null) { }
        shadowOf(Looper.getMainLooper()).idle()

        // The wait runs out while the activity is stopped, and the dialog is expected to be gone
        // two seconds after resuming.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertNull(activity.supportFragmentManager.findFragmentByTag("NoAd"))
        controller.pause().stop().destroy()
    }
}
