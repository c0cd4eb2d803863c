package language

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Initializer
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.settings.language.LanguageFragment
import app.start.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The first start's language choice (loadLanguage): with no language chosen yet the device's language stands selected
 * at the top of the list; a device language the game lacks falls back to English.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageChoiceTest {
    /** The language screen before any choice (as the start opens it, here over the splash): its first row's code and whether its setup button is enabled. */
    private fun firstRow(): Pair<String, Boolean> {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = { host.childFragmentManager.primaryNavigationFragment as? LanguageFragment }
        host.navController.navigate(R.id.languageFragment, bundleOf("fromSplash" to false))
        idleUntil { screen()?.isResumed == true }
        val list = { screen()!!.requireView().findViewById<RecyclerView>(R.id.rvList) }
        idleUntil { (list().adapter?.itemCount ?: 0) > 2 }
        // the list stands sorted with the selected language first (alphabetically "ar" would be); a selection enables setup
        val first = list().findViewHolderForAdapterPosition(0)!!.itemView.contentDescription.toString() to
            screen()!!.requireView().findViewById<View>(R.id.btnSetup).isEnabled
        controller.pause().stop().destroy()
        return first
    }

    @Test
    @Config(qualifiers = "de")
    fun theDevicesLanguageStandsFirstAndSelected() {
        assertEquals("de" to true, firstRow())
    }

    @Test
    @Config(qualifiers = "nl")
    fun aDeviceLanguageTheGameLacksFallsBackToEnglish() {
        assertEquals("en" to true, firstRow())
    }
}
