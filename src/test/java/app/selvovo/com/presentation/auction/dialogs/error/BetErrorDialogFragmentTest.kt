package app.selvovo.com.presentation.auction.dialogs.error

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.analytics2.Initializer
import app.coroutines2.InAppMessageManager
import app.selvovo.com.presentation.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import localization.LocalizationManager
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
        Initializer().create(context)
        val localization = LocalizationManager(context, Json)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // What the app's injection hands the dialog as it attaches.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, c: android.content.Context) {
                if (f is BetErrorDialogFragment) {
                    f.localization = localization
                    f.inAppMessageController = InAppMessageManager(CoroutineScope(Dispatchers.Main))
                }
            }
        }, true)
        val dialog = BetErrorDialogFragment()
        dialog.show(activity.supportFragmentManager, "betError")
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        assertEquals(localization.getStringByKey(StringKeys.auction_send_bet_error), dialog.binding.titleText.text.toString())
        dialog.binding.actionButton.performClick()
        looper.idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("betError"))
    }
}
