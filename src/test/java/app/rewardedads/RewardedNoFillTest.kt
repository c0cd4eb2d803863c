package app.rewardedads

import android.os.Looper
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A rewarded load that the ad network answers with no fill backs off 2 s, doubling per failure,
 * until the retries are used up (Failed, no backoff); a failed manual extra attempt then blocks
 * loading until an ad loads.
 */
@RunWith(RobolectricTestRunner::class)
class RewardedNoFillTest {
    private val log = mutableListOf<String>()
    private val controller = RewardedAdsController { _, message -> log += message }

    // what the load loop does for one request: a callback, then the SDK's load
    private fun requestAd(manual: Boolean = false) {
        controller.loading = true
        controller.loader.loadCallback = LoadCallback(controller, Ref.BooleanRef().apply { element = manual })
        controller.loader.createAd("YOUR_REWARDED_AD_UNIT_ID").loadAd()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun noFillBacksOffThenGivesUpThenBlocks() {
        requestAd()
        assertEquals(1, controller.attempts)
        assertEquals(2000L, controller.backoffMs)
        assertFalse(controller.loading)

        requestAd()
        requestAd()
        assertEquals(8000L, controller.backoffMs)

        repeat(3) { requestAd() }
        assertTrue(controller.maxRetriesReached())
        assertEquals(0L, controller.backoffMs)
        assertEquals(RewardedState.Failed, controller.state.value)

        requestAd(manual = true)
        assertEquals(1, controller.manualFailed)
        assertTrue(controller.blockedNotified)
        assertTrue(log.any { it.contains("blocked until clear") })
    }
}
