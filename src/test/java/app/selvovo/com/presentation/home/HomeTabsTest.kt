package app.selvovo.com.presentation.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.idleUntil
import app.tournament.jobs.CalnoTixEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home screen in MainActivity: its tabs' pager holds the five tabs and shows the lobby first. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    private fun find(fm: FragmentManager, name: String): Fragment? = fm.fragments.firstNotNullOfOrNull {
        if (it.javaClass.name == name) it else find(it.childFragmentManager, name)
    }

    @Test
    fun theLobbyShowsFirst() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fm = controller.get().supportFragmentManager
        val host = fm.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { AppSettingsStore(RuntimeEnvironment.getApplication()).getAuthToken().isNotEmpty() }
        host.navController.navigate(R.id.homeFragment)
        idleUntil { find(fm, "app.lobby.LobbyFragment")?.isResumed == true }
        assertTrue(find(fm, "app.lobby.LobbyFragment")!!.isResumed)
        val tabs = find(fm, HomeTabsFragment::class.java.name) as HomeTabsFragment
        val pager = tabs.requireView().findViewById<ViewPager2>(R.id.pagerSecondary)
        assertEquals(CalnoTixEvent.entries.size, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        controller.pause().stop().destroy()
    }
}
