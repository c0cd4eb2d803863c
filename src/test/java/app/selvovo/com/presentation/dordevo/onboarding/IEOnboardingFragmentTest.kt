/*
 * Checks the onboarding screen hosted by hostInNavGraph, which returns the nav controller, the
 * fragment and the localization it sets on the fragment. Each text view is compared with the
 * localized string for its key, and the title must carry one foreground colour span in the blue
 * resource colour. Tapping the action button must then take the controller to the "start" route.
 */
package app.selvovo.com.presentation.dordevo.onboarding

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.selvovo.com.R
import app.start.tap
import localization.StringKeys
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.hostInNavGraph

@RunWith(RobolectricTestRunner::class)
class IEOnboardingFragmentTest {

    @Test
    fun showsTheOnboardingTextsWithABlueTitleAndTheButtonLeaves() {
        val context = RuntimeEnvironment.getApplication()
        val (nav, fragment, localization) = hostInNavGraph<IEOnboardingFragment> { f, l -> f.localization = l }

        val view = fragment.requireView()
        val title = view.findViewById<TextView>(R.id.tvTitle).text
        assertEquals(localization.getStringByKey(StringKeys.ie_onboarding_title), title.toString())
        // single() fails when the title has no colour span or more than one, so this also checks
        // the count.
        val spans = (title as Spanned).getSpans(0, title.length, ForegroundColorSpan::class.java)
        assertEquals(context.getColor(R.color.blue), spans.single().foregroundColor)
        assertEquals(localization.getStringByKey(StringKeys.ie_onboarding_description), view.findViewById<TextView>(R.id.tvDescription).text.toString())
        assertEquals(localization.getStringByKey(StringKeys.ie_onboarding_action), view.findViewById<TextView>(R.id.btnOpen).text.toString())

        tap(view.findViewById<TextView>(R.id.btnOpen))
        // Idling the main looper runs the navigation posted by the tap before the route is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("start", nav.currentDestination!!.route)
    }
}
