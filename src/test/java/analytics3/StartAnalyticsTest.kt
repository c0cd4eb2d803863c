package analytics3

import app.start.AppGameServer
import org.junit.ClassRule
import android.content.Context
import android.content.pm.PackageManager
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.AnalyticsReporter
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.settings.language.LanguageFragment
import app.splash.ToggleFlows
import app.start.idleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import androidx.navigation.findNavController
import android.os.Looper

/**
 * The analytics of the program's start, as the analytics test log (the analytics test screen's) shows them: the start's
 * session reaches the app's own uploader and the game-server stand-in, and the language screen's first-launch view reaches AppMetrica;
 * the screen changes reach the uploader as a count of five.
 */
@RunWith(RobolectricTestRunner::class)
class StartAnalyticsTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("analytics_test", Context.MODE_PRIVATE)
    private val logs = { prefs.getString("logs", "").orEmpty() }

    /** The launcher's start up to the language screen, with the analytics test log on. */
    private fun startToTheLanguageScreen(): ActivityController<MainActivity> {
        Initializer().create(app)
        AnalyticsReporter.lastEvent = null // a fresh process has shown no screen yet
        // the analytics test screen's enable button
        prefs.edit().putBoolean("enabled", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val language = { host.childFragmentManager.primaryNavigationFragment as? LanguageFragment }
        // the player allows the notifications the splash asks for, once its progress runs
        idleUntil { ToggleFlows.consentHandled.value }
        val request = shadowOf(controller.get()).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        repeat(3) { idleUntil { language()?.isResumed == true } }
        return controller
    }

    @Test
    fun theStartsSessionAndFirstScreenReachTheUploaderAndAppMetrica() {
        val controller = startToTheLanguageScreen()
        idleUntil { "SESSION_NEW" in logs() && "language_first_launch" in logs() }
        // AppStartup2's session, taken by the game-server stand-in; the language screen's view as the first launch shows it, in AppMetrica
        assertTrue(logs(), logs().lines().any { it.startsWith("[Analytics] SESSION_NEW: 1 PASS") })
        assertTrue(logs(), logs().lines().any { it.startsWith("[AppMetrica] Screen:") && "screen_view: language_first_launch" in it })
        controller.pause().stop().destroy()
    }

    @Test
    fun everyFifthScreenChangeReachesTheUploader() {
        val controller = startToTheLanguageScreen()
        idleUntil { "SESSION_NEW" in logs() }
        // the player opens four more screens (the language screen again), after the language screen the start showed
        val nav = controller.get().findNavController(R.id.nav_host_fragment)
        repeat(4) { nav.navigate(R.id.languageFragment); shadowOf(Looper.getMainLooper()).idle() }
        idleUntil { "SCREEN_CHANGE" in logs() }
        assertTrue(logs(), logs().lines().any { it.startsWith("[Analytics] SCREEN_CHANGE: 5 PASS") })
        controller.pause().stop().destroy()
    }
}
