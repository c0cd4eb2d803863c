/*
 * Starts MainActivity with the class's AppGameServer and lays TournamentGlobalFragment over the
 * activity's content view. It ties that fragment's view to the main graph's NavController, so its
 * deals button navigates inside the nav host. After the tap, the test waits until the nav host's
 * primary fragment is a HostDealsFragment with a resumed DealsOpenedListFragment. It then checks
 * both tab titles against the screen's localization and checks that the pager sits on its first
 * page.
 */
package app.selvovo.com.presentation.deals

import android.content.Context
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.deals4.DealsOpenedListFragment
import app.selvovo.chart.TournamentGlobalFragment
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.game.TutorialStatus
import app.start.AppGameServer
import app.start.idleUntil
import app.start.tap
import com.google.android.material.tabs.TabLayout
import localization.StringKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The direction tab's deals button opens the deals host in MainActivity's graph, on its opened deals page. */
@RunWith(RobolectricTestRunner::class)
class HostDealsFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theDealsButtonOpensTheOpenedDealsPage() {
        val app = RuntimeEnvironment.getApplication()
        Initializer().create(app)
        // Written before the activity is built, and with a synchronous commit, so the value is
        // stored from the first read; it is the ordinal of TutorialStatus.COMPLETED under the key
        // tutorial_Trading.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putInt("tutorial_Trading", TutorialStatus.COMPLETED.ordinal).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val tab = TournamentGlobalFragment()
        // commitNow attaches the tab at once, so requireView works on the lines that follow.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // the tab's own navigation reaches the main graph, as from inside the home screen
        Navigation.setViewNavController(tab.requireView(), Navigation.findNavController(activity, R.id.nav_host_fragment))
        idleUntil { tab.isResumed }
        val deals = tab.requireView().findViewById<android.view.View>(R.id.btnDeals)
        // A width above zero means the button has been laid out, so the tap lands on a measured
        // view.
        idleUntil { deals.width > 0 }
        tap(deals)
        // One wait covers both the navigation and the pager building its page; a resumed opened
        // list shows that page is up.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? HostDealsFragment)?.childFragmentManager?.fragments?.any { it is DealsOpenedListFragment && it.isResumed } == true }
        val screen = host.childFragmentManager.primaryNavigationFragment as HostDealsFragment
        val tabs = screen.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Tab 0 is the opened deals, tab 1 the closed ones.
        assertEquals(screen.localization.getStringByKey(StringKeys.deals_opened), tabs.getTabAt(0)!!.text.toString())
        assertEquals(screen.localization.getStringByKey(StringKeys.deals_closed), tabs.getTabAt(1)!!.text.toString())
        // The pager's current item 0 matches the opened tab, the page the button leads to.
        assertEquals(0, screen.requireView().findViewById<ViewPager2>(R.id.pager).currentItem)
        controller.pause().stop().destroy()
    }
}
