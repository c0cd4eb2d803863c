/*
 * Shows DailyChallengesGoDialog in MainActivity with a hand-built DailyChallengeUI in its
 * arguments. Its two dependencies are set through a lifecycle callback as the dialog attaches.
 * After the main looper is idled, the test checks that the title, description, reward count,
 * formatted price and go label come from that item and from the localization. Tapping close must
 * remove the dialog from the activity's fragment manager.
 */
package app.selvovo.com.presentation.home.dailychallenges.daily.go

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.analytics2.Initializer
import app.coroutines2.InAppMessageManager
import app.deeplink.CurrencyFormatter
import app.selvovo.com.R
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.models.DailyChallengeUI
import app.start.tap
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

/** The daily challenge's go dialog: it shows the challenge it is handed, its reward, and closes. */
@RunWith(RobolectricTestRunner::class)
class DailyChallengesGoDialogTest {

    @Test
    fun showsTheChallengeAndItsRewardAndCloses() {
        val context = RuntimeEnvironment.getApplication()
        Initializer().create(context)
        val localization = LocalizationManager(context, Json)
        val activity = Robolectric.buildActivity(app.selvovo.com.presentation.main.MainActivity::class.java).setup().get()
        // What the app's injection hands the dialog as it attaches.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // onFragmentPreAttached runs before onAttach, so both fields are set before the
            // dialog's own attach and create steps run. The false argument limits the callback to
            // this manager's direct fragments.
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, c: Context) {
                if (f is DailyChallengesGoDialog) {
                    f.localization = localization
                    // The message manager gets a scope on the main dispatcher, which Robolectric
                    // runs on its main looper.
                    f.inAppMessageController = InAppMessageManager(CoroutineScope(Dispatchers.Main))
                }
            }
        }, false)
        // The test reads 3 back from R.id.reward and formats 250 through CurrencyFormatter for
        // R.id.imageRewardPrice; the other positional values are not checked.
        val item = DailyChallengeUI("c1", "Open 3 deals", "Open three deals today", MoneyType.Coins, 250, 3, "")
        // The item is passed as a Parcelable under the key "item", so the assertions below hold
        // only if the dialog reads it from that key.
        val dialog = DailyChallengesGoDialog().apply { arguments = Bundle().apply { putParcelable("item", item) } }
        dialog.show(activity.supportFragmentManager, "go")
        // show() commits a transaction that runs on the main looper, so idling the looper both
        // adds the dialog and creates its view.
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        val text = { id: Int -> view.findViewById<TextView>(id).text.toString() }
        assertEquals("Open 3 deals", text(R.id.title))
        assertEquals("Open three deals today", text(R.id.desc))
        assertEquals("3", text(R.id.reward))
        // The expected price is formatted by the same CurrencyFormatter call with an empty second
        // argument, so the check does not depend on the formatter's exact output.
        assertEquals(CurrencyFormatter.format(250, ""), text(R.id.imageRewardPrice))
        assertEquals(localization.getStringByKey(StringKeys.daily_challenge_go), text(R.id.go))
        tap(view.findViewById<android.view.View>(R.id.close))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("go"))
    }
}
