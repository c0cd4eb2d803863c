/*
 * Launches MainActivity under Robolectric, then runs the main looper until the ads view model's ui
 * state reports the ads started or ten seconds pass, checks that flag and tears the activity down.
 */
package app.ads

import android.os.Looper
import app.analytics2.Initializer
import app.selvovo.com.presentation.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** MainActivity's start: the consent confirms the contents, the ads view model asks to start the ads, and their start completes. */
@RunWith(RobolectricTestRunner::class)
class AdsStartTest {
    @Test
    fun theConsentStartsTheAdsAndTheirStartCompletes() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // uiState is private, so reflection reads it, and the casts to MutableStateFlow and
        // InitStatus fail the test if its type changes.
        val gate = AdsViewModel::class.java.getDeclaredField("uiState").apply { isAccessible = true }
            .get(controller.get().tradingViewModel) as MutableStateFlow<*>
        val deadline = System.currentTimeMillis() + 10_000
        while ((gate.value as InitStatus).ads.not() && System.currentTimeMillis() < deadline) {
            // Each step advances the main looper's clock by 50 ms so the start's queued and
            // delayed tasks can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue((gate.value as InitStatus).ads)
        controller.pause().stop().destroy()
    }
}
