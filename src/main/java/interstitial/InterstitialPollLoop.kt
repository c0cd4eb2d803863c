/*
 * Runs one of the controller's two background loops, chosen by mode. Mode 0 asks for a load
 * straight away and then every 5 seconds. Any other value waits a minute, then sweeps expired ads
 * every 60 seconds. Both loops suspend while visibleFlow is false and end only when their
 * coroutine is cancelled.
 */
package interstitial

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import settings.AdsSettings

class InterstitialPollLoop(private val adsController: InterstitialAdController, private val mode: Int) {

    suspend fun run() {
        when (mode) {
            0 -> {
                delay(0L)
                while (true) {
                    // Wait until the controller is visible again.
                    adsController.visibleFlow.first { it }
                    // Checked each round, so toggling adSupported or enabled takes effect by the
                    // next poll.
                    if ((AdsSettings.adSupported.value as Boolean) && adsController.enabled) {
                        adsController.loadAd()
                    }
                    delay(5000L)
                }
            }

            else -> {
                delay(60000L)
                while (true) {
                    // Wait until the controller is visible again.
                    adsController.visibleFlow.first { it }
                    val state = adsController.stateFlow
                    val queue = adsController.pendingQueue
                    // removeAll returns a Boolean, so the log says whether any ad expired, not how
                    // many.
                    val expired = queue.removeAll { it.expiresAt < System.currentTimeMillis() }
                    adsController.logger.invoke("HotInterstitialAdsController", "expired $expired")
                    // Ready with an empty queue is downgraded to IDLE; Loading and Failed are
                    // kept.
                    if (queue.isEmpty() && state.value == AdsState.Ready) {
                        state.value = AdsState.IDLE
                    }
                    delay(60000L)
                }
            }
        }
    }
}
