package app.selvovo.com.presentation.home.profile

import android.widget.TextView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.home.HomeTabsFragment
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import app.tournament.jobs.CalnoTixEvent
import app.tournament.jobs.LobbyNavigator2
import localization.StringKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home tabs' profile tab in MainActivity: its view model from the graph (shared with HomeTabsFragment) shows the signed-in guest. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun showsTheSignedInGuest() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tabs = HomeTabsFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tabs).commitNow()
        LobbyNavigator2.navigate(CalnoTixEvent.PROFILE, null)
        idleUntil { tabs.childFragmentManager.fragments.any { it is ProfileFragment && it.isResumed } }
        val screen = tabs.childFragmentManager.fragments.first { it is ProfileFragment } as ProfileFragment
        val name = screen.requireView().findViewById<TextView>(R.id.tvName)
        idleUntil { name.text.isNotEmpty() }
        assertEquals(screen.localization.getStringByKey(StringKeys.user_guest), name.text.toString())
        controller.pause().stop().destroy()
    }
}
