/*
 * Runs the full MainActivity against an AppGameServer started once for the class, navigates to the
 * daily reward screen and waits for the rating prompt among the nav host's child fragments. One
 * test closes the prompt and checks that a last-opened time was saved in the app_settings
 * preferences and that navigation stayed on the daily reward screen. The other test taps rate when
 * no activity can handle the launch and checks that the rating was marked complete. @After waits
 * for the start's trade loads to end.
 */
package economy

import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.settings.apprating.AppRatingDialogFragment
import app.start.AppGameServer
import app.start.idleUntil
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.start.tap

/** A fresh player (never asked to rate) opening the daily bonuses gets the rating prompt, and its close button shuts it; rate shuts it too. */
@RunWith(RobolectricTestRunner::class)
class AppRatingDialogFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun freshPlayerGetsTheRatingPromptAndClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        Initializer().create(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.action_to_dailyReward)

        // This is a lambda rather than a value, so the prompt is looked up again each time,
        // because it appears and goes away while the test idles.
        val prompt = { host.childFragmentManager.fragments.firstOrNull { it is AppRatingDialogFragment } as AppRatingDialogFragment? }
        idleUntil { prompt()?.view != null }
        // The !! fails the test if the prompt has gone again before the tap.
        tap(prompt()!!.binding.btnClose)
        idleUntil { prompt() == null }
        val prefs = app.getSharedPreferences("app_settings", android.content.Context.MODE_PRIVATE)
        // Any non-zero value passes; the test only needs a saved time.
        assertNotEquals(0L, prefs.getLong("key_last_time_opened_rating", 0L))
        // Closing the prompt must leave navigation on the daily reward screen.
        assertTrue(host.navController.currentDestination?.id == R.id.dailyRewardFragment)
        controller.pause().stop().destroy()
    }

    /** On a device with no store app, rate still marks the rating done and closes the prompt. */
    @Test
    fun rateWithNoStoreAppClosesThePrompt() {
        val app = RuntimeEnvironment.getApplication()
        Initializer().create(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.action_to_dailyReward)

        val prompt = { host.childFragmentManager.fragments.firstOrNull { it is AppRatingDialogFragment } as AppRatingDialogFragment? }
        idleUntil { prompt()?.view != null }
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, as
        // on a device with no store app.
        shadowOf(app).checkActivities(true)
        tap(prompt()!!.binding.btnRate)
        idleUntil { prompt() == null }
        val prefs = app.getSharedPreferences("app_settings", android.content.Context.MODE_PRIVATE)
        // The flag must be set even though the store could not be opened.
        assertTrue(prefs.getBoolean("key_complete_estimated_rating", false))
        controller.pause().stop().destroy()
    }
}
