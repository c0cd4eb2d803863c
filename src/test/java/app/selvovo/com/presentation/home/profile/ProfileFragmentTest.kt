package app.selvovo.com.presentation.home.profile

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.lobby.LobbyFragment
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.messages.MessagesFragment
import app.start.AppGameServer
import app.start.appDataStoreFree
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
import org.robolectric.android.controller.ActivityController

/** The home screen's profile tab in MainActivity: the navigator's PROFILE brings it from the lobby; its view model from the graph shows the signed-in guest; its notifications button opens the messages. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    private fun all(fm: FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** MainActivity's home screen with the profile tab brought from the lobby, as the navigator's PROFILE does. */
    private fun openProfile(): Pair<ActivityController<MainActivity>, ProfileFragment> {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fm = controller.get().supportFragmentManager
        idleUntil { AppSettingsStore(RuntimeEnvironment.getApplication()).getAuthToken().isNotEmpty() }
        (fm.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(R.id.homeFragment)
        idleUntil { all(fm).any { it is LobbyFragment && it.isResumed } }
        LobbyNavigator2.navigate(CalnoTixEvent.PROFILE, null)
        idleUntil { all(fm).any { it is ProfileFragment && it.isResumed } }
        return controller to all(fm).filterIsInstance<ProfileFragment>().single()
    }

    @Test
    fun showsTheSignedInGuest() {
        val (controller, screen) = openProfile()
        val name = screen.requireView().findViewById<TextView>(R.id.tvName)
        idleUntil { name.text.isNotEmpty() }
        assertEquals(screen.localization.getStringByKey(StringKeys.user_guest), name.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun theNotificationsButtonOpensTheMessages() {
        val (controller, screen) = openProfile()
        screen.requireView().findViewById<View>(R.id.btnNotifications).performClick()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        idleUntil { host.childFragmentManager.primaryNavigationFragment is MessagesFragment }
        assertEquals(R.id.messagesFragment, (host as NavHostFragment).navController.currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
