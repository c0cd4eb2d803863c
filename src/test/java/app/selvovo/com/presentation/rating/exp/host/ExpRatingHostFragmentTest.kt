/*
 * Opens the experience-rating host in MainActivity under Robolectric, against a game server shared
 * by the class. It navigates through the navToExpRating action once an auth token is stored, then
 * waits until the ExpRatingFragment page's recycler has rows before checking the host's two tabs.
 */
package app.selvovo.com.presentation.rating.exp.host

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.rating.exp.ExpRatingFragment
import app.start.AppGameServer
import app.start.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The exp rating in MainActivity, opened by the lobby's action: two pages, the first lists the experience rating. */
@RunWith(RobolectricTestRunner::class)
class ExpRatingHostFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun itsFirstPageListsTheExperienceRating() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { AppSettingsStore(RuntimeEnvironment.getApplication()).getAuthToken().isNotEmpty() }
        nav.navController.navigate(R.id.navToExpRating)
        val host = { nav.childFragmentManager.fragments.filterIsInstance<ExpRatingHostFragment>().firstOrNull() }
        val page = { host()?.childFragmentManager?.fragments?.filterIsInstance<ExpRatingFragment>()?.firstOrNull() }
        // Zero while the host, page, view, recycler or adapter is still missing, so the wait below
        // keeps polling until loaded rows appear instead of failing on null.
        val rows = { page()?.view?.findViewById<RecyclerView>(R.id.recycler)?.adapter?.itemCount ?: 0 }
        idleUntil { rows() > 0 }
        assertEquals(2, host()!!.binding.tabLayout.tabCount)
        assertTrue(rows() > 0)
        controller.pause().stop().destroy()
    }
}
