/*
 * Checks Util.showInterstitial against the shared preferences it reads on each call. With ad type
 * 1 and a step of 3, each call adds to the stored visit count, and the app's own alert dialog
 * opens when the count reaches a multiple of the step. With type 2 the count still grows, but no
 * dialog of the app's own appears. The preferences are written before the first call because every
 * call reads them.
 */
package app.selvovo.com

import android.app.Activity
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class UtilInterstitialTest {

    @Test
    fun theOwnInterstitialOpensOnEveryStepthVisitAndAppodealShowsNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val prefs = activity.getSharedPreferences(activity.getString(R.string.pref_name), Context.MODE_PRIVATE)
        prefs.edit()
            .putInt(activity.getString(R.string.pref_type_ads), 1)
            .putInt(activity.getString(R.string.pref_count_step_ads), 3)
            .apply()

        // The counter starts at 1, so the second call reaches 3, the first multiple of the step.
        Util.showInterstitial(activity)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        Util.showInterstitial(activity)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        // The count is written back after each call, so the preferences show it straight away: two
        // calls have taken it to 3.
        assertEquals(3, prefs.getInt(activity.getString(R.string.pref_count_visit), 0))

        // Type 2 hands the interstitial to Appodeal, which has none: no dialog of the app's own.
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        // Resetting clears the latest dialog, so the null check below sees only what the type-2
        // calls open.
        ShadowAlertDialog.reset()
        prefs.edit().putInt(activity.getString(R.string.pref_type_ads), 2).apply()
        repeat(3) { Util.showInterstitial(activity) }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // Three more calls take the count from 3 to 6. It keeps growing under type 2, and 6 is a
        // multiple of the step, yet still no dialog opened.
        assertEquals(6, prefs.getInt(activity.getString(R.string.pref_count_visit), 0))
    }
}
