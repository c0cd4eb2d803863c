package app.selvovo.com.presentation.settings

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.lobby.LobbyFragment
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.settings.language.LanguageFragment
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.idleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The settings menu as the lobby's settings button opens it in MainActivity: the device id from its view model, and its language button's screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /** As LobbyFragmentTest's: the lobby's DataStore writes and the trade loads are done before the next test. */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    @Test
    fun theLobbysSettingsButtonOpensTheMenuAndItsLanguageScreen() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val lobby = LobbyFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, lobby).commitNow()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val current = { host.childFragmentManager.primaryNavigationFragment }
        lobby.requireView().findViewById<View>(R.id.btnSettings).performClick()
        idleUntil { (current() as? SettingsFragment)?.isResumed == true }
        val menu = current() as SettingsFragment
        // the view model's ids reach the menu through its state job: the device id as the start builds it
        val device = menu.requireView().findViewById<TextView>(R.id.tvDeviceId)
        idleUntil { device.text.toString() != "" }
        assertTrue(device.text.toString(), device.text.startsWith("Device: ") && device.text.length > 8)
        menu.requireView().findViewById<View>(R.id.btnLanguage).performClick()
        idleUntil { current() is LanguageFragment }
        assertTrue(current() is LanguageFragment)
        controller.pause().stop().destroy()
    }
}
