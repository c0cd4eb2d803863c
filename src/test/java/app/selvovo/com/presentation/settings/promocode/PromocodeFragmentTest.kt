package app.selvovo.com.presentation.settings.promocode

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.lobby.LobbyFragment
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.settings.SettingsFragment
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.idleUntil
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The promo-code screen as the settings menu's promo button opens it: a submitted code's lookup ends its loading. */
@RunWith(RobolectricTestRunner::class)
class PromocodeFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /** As LobbyFragmentTest: the lobby's app.pb writes and the trade loads finish before the looper is reset. */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    @Test
    fun theMenusPromoButtonOpensTheScreenAndACodeIsLookedUp() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val lobby = LobbyFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, lobby).commitNow()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val current = { host.childFragmentManager.primaryNavigationFragment }
        lobby.requireView().findViewById<View>(R.id.btnSettings).performClick()
        idleUntil { (current() as? SettingsFragment)?.isResumed == true }
        (current() as SettingsFragment).requireView().findViewById<View>(R.id.btnPromo).performClick()
        idleUntil { (current() as? PromocodeFragment)?.isResumed == true }
        val screen = current() as PromocodeFragment
        screen.binding.etCode.setText("FRIEND1")
        screen.binding.btnAccept.performClick()
        idleUntil { !screen.viewModel.uiState.value.loading }
        assertFalse(screen.binding.pbLoading.visibility == View.VISIBLE)
        controller.pause().stop().destroy()
    }
}
