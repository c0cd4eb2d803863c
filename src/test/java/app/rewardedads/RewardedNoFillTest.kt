package app.rewardedads

import android.os.Looper
import app.ads3.AdsManager
import app.ads3.AdsStorage
import app.adsgroups.AdsGroupProvider
import java.time.Duration
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The load loop asks the ad network for a rewarded ad; each no-fill answer backs the next request
 * off 2 s, doubling per failure, until the retries are used up (Failed). One manual extra attempt
 * that fails too blocks loading until an ad loads.
 */
@RunWith(RobolectricTestRunner::class)
class RewardedNoFillTest {
    private val log = mutableListOf<String>()
    private val groups = AdsGroupProvider(AdsManager(AdsStorage(RuntimeEnvironment.getApplication()), MainScope()) { })
    private val controller = RewardedAdsController(groups) { _, message -> log += message }

    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    @Test
    fun noFillBacksOffThenGivesUpThenBlocks() {
        controller.active.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.attempts)
        assertEquals(2000L, controller.backoffMs)
        assertTrue(log.any { it.startsWith("Rewarded: request; AdsGroup: base") })

        var ticks = 0
        while (controller.state.value != RewardedState.Failed && ticks++ < 100) tick()
        assertEquals(6, controller.attempts)
        assertEquals(6, log.count { it.startsWith("Rewarded: request") })
        assertEquals(0L, controller.backoffMs)

        controller.extraAttemptUsed = true
        tick()
        assertEquals(1, controller.manualFailed)
        assertTrue(controller.blockedNotified)
        tick()
        assertEquals(7, log.count { it.startsWith("Rewarded: request") })
    }
}
