/*
 * Loads the English texts into a LocalizationManager, then shows DealMultiplySuccessDialog on
 * MainActivity with a profit argument of 1234.567. A lifecycle callback hands the dialog that
 * localization and an InAppMessageManager. The test checks the reward text and the description for
 * the same formatted amount, then taps confirm and expects the dialog gone from the manager.
 */
package app.selvovo.com.presentation.deals.close.multiply

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.analytics2.Initializer
import app.coroutines2.InAppMessageManager
import app.selvovo.com.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import localization.LocalizationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.start.tap

/** The multiplied deal's success dialog: the profit from its arguments, rounded down, closed by its button. */
@RunWith(RobolectricTestRunner::class)
class DealMultiplySuccessDialogTest {
    @Test
    fun showsTheProfitRoundedDownAndCloses() {
        val context = RuntimeEnvironment.getApplication()
        Initializer().create(context)
        // The English texts, as the app loads them at its start: the description holds the profit.
        val localization = LocalizationManager(context, Json).apply { runBlocking { loadLocale("en") } }
        val activity = Robolectric.buildActivity(app.selvovo.com.presentation.main.MainActivity::class.java).setup().get()
        // What the app's injection does as the dialog attaches.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // The cast expects the dialog to be the only fragment this manager creates after
            // registration.
            override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                (f as DealMultiplySuccessDialog).localization = localization
                f.inAppMessageController = InAppMessageManager(MainScope())
            }
        }, false)
        // As a Float, 1234.567f is about 1234.56702; rounded down to cents it becomes 1234.56, not
        // 1234.57.
        val dialog = DealMultiplySuccessDialog().apply { arguments = bundleOf("profit" to 1234.567f) }
        dialog.show(activity.supportFragmentManager, "multiply")
        // Idling the main looper completes the show, so requireView below returns the view.
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        // "+$1,234.56" holds a plus sign, a dollar mark, a thousands comma and two decimals, with
        // the third decimal dropped.
        assertEquals("+$1,234.56", view.findViewById<TextView>(R.id.tvReward).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.tvDescription).text.contains("+$1,234.56"))
        tap(view.findViewById<TextView>(R.id.btnConfirm))
        shadowOf(Looper.getMainLooper()).idle()
        // A null lookup by the "multiply" tag shows that confirm removed the dialog.
        assertNull(activity.supportFragmentManager.findFragmentByTag("multiply"))
    }
}
