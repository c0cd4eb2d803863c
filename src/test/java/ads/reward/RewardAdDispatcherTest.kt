package ads.reward

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads3.AdsManager
import app.ads3.AdsStorage
import app.adsgroups.AdsGroupProvider
import app.rewardedads.RewardedAdsController
import app.ui.dialogs.AdPlacement
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A rewarded show asked for while no ad has loaded (the ad network stand-in never fills) waits for
 * the next load while the wait dialog (the no-ads hook) shows; giving the wait up answers null.
 */
@RunWith(RobolectricTestRunner::class)
class RewardAdDispatcherTest {
    @Test
    fun showWithoutLoadedAdWaitsThenCancelAnswersNull() {
        val groups = AdsGroupProvider(AdsManager(AdsStorage(RuntimeEnvironment.getApplication()), MainScope()) { })
        val controller = RewardedAdsController(groups) { _, _ -> }
        var noAds = 0
        val results = mutableListOf<Boolean?>()
        val dispatcher = RewardAdDispatcher(controller, RewardResultStore())
        dispatcher.onNoAds = { noAds++ }
        dispatcher.mainMediator()

        dispatcher.dispatch(ProcessLifecycleOwner.get(), AdPlacement.values().first(), emptyMap(), { results += it })
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(results.isEmpty())
        assertEquals(1, noAds)
        assertEquals(AdPlacement.values().first().name, controller.pendingTag)
        assertTrue(controller.pendingAction != null)

        controller.onCancel?.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Boolean?>(null), results)
    }
}
