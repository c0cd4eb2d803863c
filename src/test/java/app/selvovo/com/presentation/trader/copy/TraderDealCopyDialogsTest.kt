/*
 * Shows the two trader deal copy dialogs in a bare FragmentActivity. host() runs the analytics
 * Initializer, builds a LocalizationManager and registers a lifecycle callback that hands it to
 * each LocalizedDialogFragment before the dialog is created. Each test shows a dialog under a tag,
 * compares its texts with strings from that manager, taps a button and checks that the tag has
 * left the fragment manager.
 */
package app.selvovo.com.presentation.trader.copy

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.analytics2.Initializer
import app.selvovo.com.R
import app.selvovo.com.presentation.trader.copy.info.TraderDealCopyInfoDialogFragment
import app.selvovo.com.presentation.trader.copy.success.TraderDealCopiedSuccessDialogFragment
import kotlinx.serialization.json.Json
import localization.LocalizationManager
import localization.StringKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.LocalizedDialogFragment
import app.start.tap

@RunWith(RobolectricTestRunner::class)
class TraderDealCopyDialogsTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Assigned in host(), so each test calls host() before comparing texts.
     */
    private lateinit var localization: LocalizationManager

    private fun host(): FragmentActivity {
        Initializer().create(context) // as androidx.startup does at process start
        localization = LocalizationManager(context, Json)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // What the app's injection does as a dialog attaches: its localization.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: android.os.Bundle?) {
                // onFragmentPreCreated fires before the fragment's onCreate, so the field is set
                // before the dialog can read it; false keeps the callback off child fragment
                // managers.
                if (f is LocalizedDialogFragment) f.localization = localization
            }
        }, false)
        return activity
    }

    /**
     * Commits pending show or dismiss transactions now, then idles the main looper so that posted
     * work such as view setup runs.
     */
    private fun idle(activity: FragmentActivity) {
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun infoDialogShowsItsTextsAndOnlyItsButtonsCloseIt() {
        val activity = host()
        val dialog = TraderDealCopyInfoDialogFragment()
        dialog.show(activity.supportFragmentManager, "info")
        idle(activity)

        val view = dialog.requireView()
        assertEquals(localization.getString(StringKeys.trader_deal_copy_info_title), view.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(localization.getString(StringKeys.trader_deal_copy_info_ok), view.findViewById<TextView>(R.id.btnConfirm).text.toString())
        // A dialog that is not cancelable ignores back presses and outside taps, so only its
        // buttons close it.
        assertFalse(dialog.isCancelable)

        tap(view.findViewById<TextView>(R.id.btnConfirm))
        idle(activity)
        assertNull(activity.supportFragmentManager.findFragmentByTag("info"))
    }

    @Test
    fun copiedDialogClosesThroughItsViewModelsEvent() {
        val activity = host()
        val dialog = TraderDealCopiedSuccessDialogFragment()
        dialog.show(activity.supportFragmentManager, "copied")
        idle(activity)

        val view = dialog.requireView()
        assertEquals(localization.getString(StringKeys.trader_deal_copied_my_deals), view.findViewById<TextView>(R.id.btnShowMyDeals).text.toString())

        tap(view.findViewById<android.view.View>(R.id.btnClose))
        idle(activity)
        // The tag disappearing shows that the close tap, routed through the view model's event,
        // dismissed the dialog.
        assertNull(activity.supportFragmentManager.findFragmentByTag("copied"))
    }
}
