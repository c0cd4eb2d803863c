package app.selvovo.com.presentation.auth.signIn

import app.start.AppGameServer
import org.junit.ClassRule
import app.start.idleUntil
import app.start.tap
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.auth.signup.SignUpFragment
import app.selvovo.com.presentation.main.MainActivity
import com.google.firebase.auth.FirebaseAuth
import app.auction.sync.tradeLoadsRunning
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The sign-in screen in MainActivity: the sign-up dialog's e-mail choice leads back to its form, where an email and
 * password sign the player in on the game-server stand-in (which makes the account) and close it.
 * It signs in TradingServer's player: another email left state (not found) that failed later TradingServer tests.
 */
@RunWith(RobolectricTestRunner::class)
class SignInFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }


    /** The next screen's loads finish before the main looper is reset (see [tradeLoadsRunning]). */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun anEmailSignUpFromTheSignUpDialogSignsThePlayerInAndLeavesTheScreen() {
        val app = RuntimeEnvironment.getApplication()
        Initializer().create(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController
        // the start's guest login is done (its token stored), as a first run does
        idleUntil { AppSettingsStore(app).getAuthToken().isNotEmpty() }
        nav.navigate(R.id.signInFragment)
        val screen = { host.childFragmentManager.primaryNavigationFragment as? SignInFragment }
        idleUntil { screen()?.isResumed == true }
        val tokenBefore = AppSettingsStore(app).getAuthToken()
        val view = screen()!!.requireView()
        // "create account" opens the sign-up dialog; its e-mail choice closes it over this form
        tap(view.findViewById<android.view.View>(R.id.btnCreateAccount))
        val signUp = { host.childFragmentManager.fragments.filterIsInstance<SignUpFragment>().firstOrNull() }
        idleUntil { signUp()?.isResumed == true }
        tap(signUp()!!.requireView().findViewById<android.view.View>(R.id.btnEmail))
        idleUntil { signUp() == null }
        assertEquals(R.id.signInFragment, nav.currentDestination?.id)
        view.findViewById<EditText>(R.id.etEmail).setText("trader@example.com")
        view.findViewById<EditText>(R.id.etPassword).setText("secret1")
        // the fields filled, the button is on once the screen has taken them
        idleUntil { view.findViewById<android.view.View>(R.id.btnEnter).isEnabled }
        tap(view.findViewById<android.view.View>(R.id.btnEnter))
        idleUntil { nav.currentDestination?.id != R.id.signInFragment }
        assertTrue(nav.currentBackStack.value.none { it.destination.id == R.id.signInFragment })
        assertEquals("trader@example.com", FirebaseAuth.getInstance().currentUser?.email)
        assertNotEquals(tokenBefore, AppSettingsStore(app).getAuthToken())
        controller.pause().stop().destroy()
    }
}
