package app.selvovo.com.presentation.settings.language

import app.start.idleUntil
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Initializer
import app.auction.sync.TradingServer
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import appusecases.GetLocaleCodeUseCase
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.start.tap

/** The language screen as the start opens it in MainActivity: a tapped language is stored by its setup button. */
@RunWith(RobolectricTestRunner::class)
class LanguageFragmentTest {

    @Test
    fun aTappedLanguageIsStoredAndTheMenuScreenGoesBack() {
        // Robolectric runs no manifest provider: the analytics Initializer is made as androidx.startup makes it
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController
        // the menu opens the language screen over the splash, which stays while its notification prompt is unanswered
        val screen = { host.childFragmentManager.primaryNavigationFragment as? LanguageFragment }
        nav.navigate(R.id.languageFragment, bundleOf("fromSplash" to false))
        idleUntil { screen()?.isResumed == true }
        val list = { screen()!!.requireView().findViewById<RecyclerView>(R.id.rvList) }
        idleUntil { (list().adapter?.itemCount ?: 0) > 2 }
        // opened from the menu the back button shows; the chosen row stands selected
        assertEquals(View.VISIBLE, screen()!!.requireView().findViewById<View>(R.id.btnBack).visibility)
        val row = list().findViewHolderForAdapterPosition(2)!!.itemView
        val code = row.contentDescription.toString()
        tap(row)
        idleUntil { list().findViewHolderForAdapterPosition(0)?.itemView?.isSelected == false }
        assertFalse(list().findViewHolderForAdapterPosition(0)!!.itemView.isSelected)

        tap(screen()!!.requireView().findViewById<View>(R.id.btnSetup))
        idleUntil { nav.currentBackStack.value.none { it.destination.id == R.id.languageFragment } }
        assertEquals(code, runBlocking { GetLocaleCodeUseCase(TradingServer.appEnvironment(MainScope())).invoke() })
        // the menu's language screen has left the back stack
        assertTrue(nav.currentBackStack.value.none { it.destination.id == R.id.languageFragment })
        controller.pause().stop().destroy()
    }
}
