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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TutorialStepPagesTest {

    @Test
    fun aPagesNextButtonGoesOnAndItsCloseButtonCancels() {
        val app = RuntimeEnvironment.getApplication()
        Initializer().create(app)
        val localization = LocalizationManager(app, Json)
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        val calls = mutableListOf<String>()
        val listener = TutorialStepListener({ calls += "next" }, { calls += "cancel" })

        for (page in listOf(TutorialStep2Page(listener), TutorialStep6Page(listener))) {
            val view = page.createContentView(context, localization)
            assertEquals(
                localization.getStringByKey(StringKeys.trading_tutorial_next),
                view.findViewById<TextView>(R.id.btnNext).text.toString(),
            )
            view.findViewById<TextView>(R.id.btnNext).performClick()
            view.findViewById<TextView>(R.id.btnClose).performClick()
        }

        assertEquals(listOf("next", "cancel", "next", "cancel"), calls)
    }
}
