/*
 * Shows an ErrorDialogFragment over a freshly set-up MainActivity with a "title" argument. It
 * checks that tvTitle displays that text, then taps the close button and checks the fragment is
 * gone from the activity's manager.
 */
package app.selvovo.com.presentation.main.dialogs.error

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.analytics2.Initializer
import app.selvovo.com.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.start.tap

/** The error dialog, injected through MainActivity's component: it shows the message it was opened with and closes on its cross. */
@RunWith(RobolectricTestRunner::class)
class ErrorDialogFragmentTest {

    @Test
    fun showsTheMessageAndClosesOnTheCross() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(app.selvovo.com.presentation.main.MainActivity::class.java).setup()
        val activity = controller.get()
        // The message travels in the fragment's arguments under "title", which the dialog puts
        // into tvTitle.
        val dialog = ErrorDialogFragment().apply { arguments = bundleOf("title" to "The server is unreachable") }
        dialog.show(activity.supportFragmentManager, "error")
        // show() only schedules the transaction; idling the main looper runs it, so requireView
        // below has a view.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("The server is unreachable", dialog.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        tap(dialog.requireView().findViewById<View>(R.id.btnClose))
        // Idled again so the dismissal is applied before the manager is searched by tag.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("error"))
        controller.pause().stop().destroy() // MainActivity stays the ad helper's current activity while resumed
    }
}
