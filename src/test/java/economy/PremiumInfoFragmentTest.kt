/*
 * Runs the app's Initializer, loads the English strings and starts MainActivity. It then shows the
 * premium info dialog, with its localization and in-app message manager set by a fragment
 * lifecycle callback before the dialog attaches. After the main looper idles, the title and status
 * texts are compared with the loaded strings. Tapping the close button must then leave no fragment
 * under the dialog's tag.
 */
package economy

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.analytics2.Initializer
import app.coroutines2.InAppMessageManager
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.settings.premium.info.PremiumInfoFragment
import app.start.tap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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

/** The premium info dialog shows the premium texts, its view model (from the app's graph) asks the store, and its button closes it. */
@RunWith(RobolectricTestRunner::class)
class PremiumInfoFragmentTest {

    @Test
    fun showsThePremiumTextsAndClosesOnItsButton() {
        val context = RuntimeEnvironment.getApplication()
        Initializer().create(context)
        // The English strings, as the app loads them at its start (the active-premium text is a format with the span).
        val localization = LocalizationManager(context, Json).apply { runBlocking { loadLocale("en") } }
        // Robolectric drives Dispatchers.Main with the main looper, so work in this scope runs
        // only when that looper is idled.
        val scope = CoroutineScope(Dispatchers.Main)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Registered as recursive, so child managers' fragments are seen too. Pre-attach sets both
        // fields before the dialog's attach and creation can read them.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, c: android.content.Context) {
                if (f is PremiumInfoFragment) {
                    f.localization = localization
                    f.inAppMessageController = InAppMessageManager(scope)
                }
            }
        }, true)
        val dialog = PremiumInfoFragment()
        dialog.show(activity.supportFragmentManager, "premium")
        // Idling runs the pending show transaction, so the dialog has a view for requireView.
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        assertEquals(localization.getStringByKey(StringKeys.congratulations), view.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(localization.getStringByKey(StringKeys.premium_status_active), view.findViewById<TextView>(R.id.tvStatus).text.toString())
        tap(view.findViewById<TextView>(R.id.btnClose))
        shadowOf(Looper.getMainLooper()).idle()
        // A null lookup by the "premium" tag means the dismissal was committed while the looper
        // idled.
        assertNull(activity.supportFragmentManager.findFragmentByTag("premium"))
        controller.pause().stop().destroy()
    }
}
