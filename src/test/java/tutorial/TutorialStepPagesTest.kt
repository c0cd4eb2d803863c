/*
 * Builds the pages for tutorial steps 2 and 6 with one shared listener that records its calls. It
 * taps each page's next and close buttons in turn. The analytics initializer must run first, and
 * the pages need a LocalizationManager and a themed context. Each page's view is attached to an
 * activity of its own and waited on until it is laid out before it is tapped.
 */
package tutorial

import android.view.ContextThemeWrapper
import android.widget.TextView
import app.analytics2.Initializer
import app.selvovo.com.R
import kotlinx.serialization.json.Json
import localization.LocalizationManager
import localization.StringKeys
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.start.idleUntil
import app.start.tap

@RunWith(RobolectricTestRunner::class)
class TutorialStepPagesTest {

    @Test
    fun aPagesNextButtonGoesOnAndItsCloseButtonCancels() {
        val app = RuntimeEnvironment.getApplication()
        Initializer().create(app)
        val localization = LocalizationManager(app, Json)
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        val calls = mutableListOf<String>()
        // The first lambda is the next callback and the second is the cancel callback, as the
        // expected list shows.
        val listener = TutorialStepListener({ calls += "next" }, { calls += "cancel" })

        for (page in listOf(TutorialStep2Page(listener), TutorialStep6Page(listener))) {
            val view = page.createContentView(context, localization)
            // the page's card in a window of its own, laid out, as the tutorial's overlay shows it over the trading screen
            Robolectric.buildActivity(android.app.Activity::class.java).setup().get().setContentView(view)
            // A width above zero means the first layout pass has run.
            idleUntil { view.width > 0 }
            assertEquals(
                localization.getStringByKey(StringKeys.trading_tutorial_next),
                view.findViewById<TextView>(R.id.btnNext).text.toString(),
            )
            tap(view.findViewById<TextView>(R.id.btnNext))
            tap(view.findViewById<TextView>(R.id.btnClose))
        }

        // Each page must report next and then cancel exactly once, in tap order.
        assertEquals(listOf("next", "cancel", "next", "cancel"), calls)
    }
}
