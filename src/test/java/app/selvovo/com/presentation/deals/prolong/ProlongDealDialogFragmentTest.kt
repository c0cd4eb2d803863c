package app.selvovo.com.presentation.deals.prolong

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import app.start.tap
import localization.StringKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The prolong dialog as the graph opens it in MainActivity (its sender, the other version's opened deals list, is out):
 * the title names the server's prolong hours, and buying premium opens the premium screen.
 */
@RunWith(RobolectricTestRunner::class)
class ProlongDealDialogFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun showsTheProlongHoursAndItsBuyButtonOpensPremium() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { AppSettingsStore(controller.get()).getAuthToken().isNotEmpty() }
        // The start's language load (the app reaches a deal's dialogs after it).
        idleUntil { controller.get().eventLogger.getString(StringKeys.prolong_title, 24) == "Prolong title 24" }
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.prolongDealDialogFragment)
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<ProlongDealDialogFragment>().firstOrNull() }
        idleUntil { dialog()?.view?.findViewById<TextView>(R.id.tvTitle)?.text.toString() == "Prolong title 24" }
        val view = dialog()!!.requireView()
        assertEquals("Prolong title 24", view.findViewById<TextView>(R.id.tvTitle).text.toString())
        tap(view.findViewById<TextView>(R.id.btnBuyPremium))
        idleUntil { host.navController.currentDestination?.id == R.id.premiumFragment }
        assertEquals(R.id.premiumFragment, host.navController.currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
