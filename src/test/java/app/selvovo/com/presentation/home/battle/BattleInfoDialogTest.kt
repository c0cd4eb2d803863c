/*
 * Shows BattleInfoDialog in a bare FragmentActivity with a LocalizationManager handed in through a
 * fragment lifecycle callback. The test checks the title, bet and ratio texts built from the
 * dialog's arguments, and checks that the confirm button removes the dialog. Pending transactions
 * are run and the main looper is idled after showing and after tapping, so the dialog's view
 * exists and its dismissal has completed before each assertion.
 */
package app.selvovo.com.presentation.home.battle

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.analytics2.Initializer
import app.selvovo.com.R
import app.start.tap
import common.BattleInfoDialogArgs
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

@RunWith(RobolectricTestRunner::class)
class BattleInfoDialogTest {

    @Test
    fun showsTheBetAndTheTruncatedRatioAndConfirmCloses() {
        val context = RuntimeEnvironment.getApplication()
        Initializer().create(context)
        val localization = LocalizationManager(context, Json)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // onFragmentPreCreated runs before the fragment's onCreate, so the localization field is
        // set before the dialog can use it. The false argument limits the callback to fragments of
        // this manager, not their children.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: android.os.Bundle?) {
                if (f is BattleInfoDialog) f.localization = localization
            }
        }, false)

        // The arguments go through BattleInfoDialogArgs.toBundle, the same bundle form the dialog
        // reads.
        val dialog = BattleInfoDialog().apply { arguments = BattleInfoDialogArgs(bet = 50, count = 12, ratio = 0.755f).toBundle() }
        dialog.show(activity.supportFragmentManager, "info")
        // executePendingTransactions runs the commit made by show at once, and the looper idle
        // then runs work the dialog posted.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        assertEquals(localization.getStringByKey(StringKeys.battle_info_title), view.findViewById<TextView>(R.id.tvTitle).text.toString())
        // A bet of 50 is expected to appear with a dollar sign, as "$50".
        assertEquals(localization.getStringByKey(StringKeys.battle_info_bet, "$50"), view.findViewById<TextView>(R.id.tvBet).text.toString())
        // 0.755 of the battles shows as 75%, truncated rather than rounded.
        assertEquals(localization.getStringByKey(StringKeys.battle_info_text, "12", "75%"), view.findViewById<TextView>(R.id.tvText).text.toString())

        tap(view.findViewById<TextView>(R.id.btnConfirm))
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        // A null lookup by the "info" tag means the dismissal has removed the dialog from the
        // manager.
        assertNull(activity.supportFragmentManager.findFragmentByTag("info"))
    }
}
