package app.ads3

import app.analytics3.AdFormat
import app.premium.AdsConfig
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {
    private fun config(ecpm: Map<*, *>) =
        AdsConfig(false, ecpm, 0, 0, 0, false, null, 0, 0, 0, 0, 0, false, 5)

    /** The remote config's tiers choose the group a paid ad's ecpm average reaches. */
    @Test
    fun paidEcpmSelectsTheConfiguredTier() {
        val manager = AdsManager(AdsStorage(RuntimeEnvironment.getApplication()), MainScope()) { }
        manager.applyConfig(config(mapOf(AdFormat.Interstitial to listOf(AdsGroup("low", 0.0), AdsGroup("high", 5.0)))))

        manager.recordPaid(GroupKey.Interstitial, 4.0)
        assertEquals("low", manager.currentGroup.name)
        manager.recordPaid(GroupKey.Interstitial, 8.0)
        assertEquals("high", manager.currentGroup.name)
        // A type the config leaves out has no groups: the current group stays.
        manager.recordPaid(GroupKey.Rewarded, 100.0)
        assertEquals("high", manager.currentGroup.name)
    }
}
