package app.interstitial

import android.os.Looper
import app.ads3.AdsManager
import app.ads3.AdsStorage
import app.adsgroups.AdsGroupProvider
import interstitial.AdsState
import interstitial.InterstitialAdController
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The interstitial request that the ad network stand-in leaves unfilled backs the next one off 2 s,
 * and a screen that asks for an ad while none is queued goes on at once.
 */
@RunWith(RobolectricTestRunner::class)
class InterstitialNoFillTest {
    @Test
    fun noFillBacksOffAndShowContinuesWithoutAd() {
        val log = mutableListOf<String>()
        val groups = AdsGroupProvider(AdsManager(AdsStorage(RuntimeEnvironment.getApplication()), MainScope()) { })
        val controller = InterstitialAdController(groups) { _, message -> log += message }
        controller.cachedCount = controller.preloadLimit

        controller.loadAd()
        assertEquals(AdsState.Loading, controller.stateFlow.value)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.loadAttempts)
        assertEquals(2000L, controller.backoffRemainingMs)
        assertEquals(AdsState.IDLE, controller.stateFlow.value)
        assertTrue(log.any { it.startsWith("Interstitial: request; AdsGroup: base") })

        val manager = InterstitialAdsManager(controller)
        var next = 0
        manager.addListener("Lobby") { next++ }
        manager.tryShowAd("Lobby")
        assertEquals(1, next)
    }
}
