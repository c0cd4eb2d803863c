/*
 * Turns the SDK callbacks of one MaxInterstitialAd into changes of the controller's shared state:
 * its queue of timed ads, loading flag, attempt counters, backoff and state flow, plus the
 * holder's showing flag and close action.
 */
package interstitial

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

/**
 * Hears the controller's MaxInterstitialAd: a loaded ad joins the queue for four hours, a failed
 * load backs the next request off (2 s doubled per failure, at most 64 s), and the ad on screen
 * sets the controller's showing flags until it closes.
 */
class InterstitialAdListener(
    private val controller: InterstitialAdController,
    private val ad: MaxInterstitialAd,
) : MaxAdListener, MaxAdRevenueListener {
    private val holder get() = controller.callbackHolder

    override fun onAdLoaded(loadedAd: MaxAd) {
        holder.loadCallback = null
        controller.loading = false
        // The queued entry expires at the current time plus 14,400,000 ms.
        controller.pendingQueue.addLast(TimedInterstitialAd(System.currentTimeMillis() + 4L * 3600000L, ad))
        controller.reset()
        controller.stateFlow.value = AdsState.Ready
        controller.logger("HotInterstitialAdsController", "Interstitial: loaded")
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        val callback = holder.loadCallback
        holder.loadCallback = null
        controller.loading = false
        // An extra attempt after max retries also counts toward attemptCount. While retries
        // remain, the next request is not delayed.
        controller.loadAttempts++
        if (callback?.extraAttempt == true) controller.attemptCount++
        if (controller.hasRetriesLeft()) {
            controller.backoffRemainingMs = 0L
        } else {
            // Backoff is 2000 ms times 2^(attempts-1): attempt 1 gives 2000, attempt 3 gives 8000,
            // and attempt 6 or later reaches the 64000 cap. Capping the shift at 16 keeps 1 shl
            // exp in range.
            val exp = (controller.loadAttempts - 1).coerceAtMost(16)
            controller.backoffRemainingMs = ((1L shl exp) * 2000L).coerceAtMost(64000L)
        }
        // Only a Loading state drops to IDLE, so a Ready state left by an ad still queued is kept.
        if (controller.stateFlow.value == AdsState.Loading) controller.stateFlow.value = AdsState.IDLE
        controller.logger(
            "HotInterstitialAdsController",
            "Interstitial: failed (${error.code}) attempt ${controller.loadAttempts}, backoff ${controller.backoffRemainingMs}ms",
        )
    }

    override fun onAdDisplayed(displayedAd: MaxAd) {
        holder.showing = true
        InterstitialAdController.debugEnabled = true
    }

    override fun onAdHidden(hiddenAd: MaxAd) = closed()

    /**
     * A failed display takes the same path as a hidden ad, so the showing flags clear and onClose
     * runs either way.
     */
    override fun onAdDisplayFailed(failedAd: MaxAd?, error: MaxError) = closed()

    override fun onAdClicked(clickedAd: MaxAd) {
        controller.logger("HotInterstitialAdsController", "Interstitial: clicked")
    }

    override fun onAdRevenuePaid(paidAd: MaxAd) {
        controller.logger("HotInterstitialAdsController", "Interstitial: revenue")
    }

    private fun closed() {
        holder.showing = false
        InterstitialAdController.debugEnabled = false
        holder.onClose?.invoke()
    }
}
