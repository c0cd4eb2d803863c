/*
 * Shows BetErrorDialogFragment straight on MainActivity's fragment manager under the tag betError.
 * It checks that the title holds the localization's auction_send_bet_error text, then taps the
 * action button. After the main looper runs, no fragment with that tag remains, so the button has
 * dismissed the dialog.
 */
package app.selvovo.com.presentation.auction.dialogs.error

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.analytics2.Initializer
import app.selvovo.com.presentation.main.MainActivity
import app.start.tap
import localization.StringKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The auction's bet error dialog: its localized message, and its button closes it. */
@RunWith(RobolectricTestRunner::class)
class BetErrorDialogFragmentTest {

    @Test
    fun showsTheErrorAndClosesOnItsButton() {
        val context = RuntimeEnvironment.getApplication()
        // Initializer runs on the application before the activity is built.
        Initializer().create(context)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = BetErrorDialogFragment()
        dialog.show(activity.supportFragmentManager, "betError")
        val looper = shadowOf(Looper.getMainLooper())
        // Idling lets the show transaction commit and the dialog's view exist before its binding
        // is read.
        looper.idle()

        assertEquals(dialog.localization.getStringByKey(StringKeys.auction_send_bet_error), dialog.binding.titleText.text.toString())
        tap(dialog.binding.actionButton)
        looper.idle()
        // Dismissal goes through the fragment manager, so the tag lookup only turns null once the
        // looper has run again.
        assertNull(activity.supportFragmentManager.findFragmentByTag("betError"))
    }
}
