package app.selvovo.com.presentation.auth.forgot

import app.start.idleUntil
import app.start.tap
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.auth.forgot.dialog.CheckEmailDialogFragment
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.view.AppEditText
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import localization.LocalizationManager
import localization.StringKeys
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The forgot-password screen in MainActivity: an address with no account is told under the field; a known one gets the mail. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordFragmentTest {

    /** The start's loads finish before the main looper is reset (see [tradeLoadsRunning]). */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun anUnknownAddressIsToldUnderTheFieldAndAKnownOneGetsTheResetMail() {
        val app = RuntimeEnvironment.getApplication()
        Initializer().create(app)
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("known@example.com", "secret1")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.navController.currentDestination != null }
        // it replaces the splash, whose later move on to the language choice would take it away
        host.navController.navigate(R.id.forgotPasswordFragment, null, navOptions { popUpTo(R.id.splashFragment) { inclusive = true } })
        val screen = { host.childFragmentManager.primaryNavigationFragment as? ForgotPasswordFragment }
        idleUntil { screen()?.isResumed == true }
        val email = screen()!!.requireView().findViewById<AppEditText>(R.id.etEmail)
        val send = screen()!!.requireView().findViewById<View>(R.id.btnSend)

        email.setText("nobody@example.com")
        // the address typed, the button is on once the screen has taken it
        idleUntil { send.isEnabled }
        tap(send)
        idleUntil { email.errorLabel.isNotEmpty() }
        assertEquals(LocalizationManager(app, Json).getStringByKey(StringKeys.email_sign_error_invalid_email_reset_password), email.errorLabel)

        email.setText("known@example.com")
        idleUntil { send.isEnabled }
        tap(send)
        val sent = { host.childFragmentManager.fragments.filterIsInstance<CheckEmailDialogFragment>().firstOrNull() }
        idleUntil { sent()?.isResumed == true }
        assertTrue(sent()!!.isResumed)
        assertEquals("", email.errorLabel)
        controller.pause().stop().destroy()
    }
}
