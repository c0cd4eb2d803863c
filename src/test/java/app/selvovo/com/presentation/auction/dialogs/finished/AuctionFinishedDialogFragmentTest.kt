/*
 * Shows AuctionFinishedDialogFragment straight on MainActivity's fragment manager under the tag
 * auctionFinished. It checks that the description holds the localization's auction_finished_desc
 * text, then taps the action button. Once the looper has run, no fragment with that tag is left.
 */
package app.selvovo.com.presentation.auction.dialogs.finished

import android.os.Looper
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

/** The auction's finished dialog (nothing in the first commit opens it): its localized notice, and its button closes it. */
@RunWith(RobolectricTestRunner::class)
class AuctionFinishedDialogFragmentTest {

    @Test
    fun showsTheLotFinishedAndClosesOnItsButton() {
        // Initializer runs on the application before the activity is built.
        Initializer().create(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = AuctionFinishedDialogFragment()
        dialog.show(activity.supportFragmentManager, "auctionFinished")
        val looper = shadowOf(Looper.getMainLooper())
        // Idling commits the show transaction, so the binding's views exist when they are read.
        looper.idle()

        assertEquals(dialog.localization.getStringByKey(StringKeys.auction_finished_desc), dialog.binding.descriptionText.text.toString())
        tap(dialog.binding.actionButton)
        looper.idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("auctionFinished"))
    }
}
