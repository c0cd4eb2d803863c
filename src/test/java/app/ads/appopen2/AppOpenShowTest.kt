package app.ads.appopen2

import android.os.Looper
import app.auth.FirebaseAuthHelper
import com.applovin.mediation.ads.MaxAppOpenAd
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A cached app-open ad is handed off at once (never shown twice); with no resumed activity to show
 * over, the show waits, then gives up and lets the caller continue.
 */
@RunWith(RobolectricTestRunner::class)
class AppOpenShowTest {
    @Test
    fun showWithoutActivityWaitsThenContinues() {
        helper.AdLoadHelper.currentActivity = null // another test's MainActivity may still be resumed in this process
        val log = mutableListOf<String>()
        val controller = AppOpenAdsController(null) { _, message -> log += message }
        AppOpenCache.cache.ad = FirebaseAuthHelper(MaxAppOpenAd("unit"))
        AppOpenCache.cache.loadedAt = System.currentTimeMillis()
        var continued = 0

        controller.showAd { continued++ }
        assertNull(AppOpenCache.cache.ad)
        assertEquals(0, continued)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(1, continued)
        assertTrue(log.contains("AppOpen: showing"))
        controller.showAd { continued++ }
        assertEquals(2, continued)
    }
}
