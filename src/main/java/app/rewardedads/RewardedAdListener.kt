/*
 * Receives MAX rewarded-ad callbacks and turns them into controller state changes, analytics
 * events and result callbacks. Load results go through the LoadCallback that the load loop stored
 * on the loader. On success the ad is queued with a timestamp and the state becomes Pending or
 * CoolDown. On failure the attempts are counted and the controller is blocked, stops retrying or
 * gets an exponential backoff. Show results go through the loader's pendingResult: it is invoked
 * once, with false on a display failure or with the rewarded flag on hide, and then cleanup runs.
 */
package app.rewardedads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import logging.LogHolder
import mappers.MaxErrorMapper as AdErrors
import app.game.proto.Analytics as EventLogger
import analytics.events.ParamsEvent as AnalyticsEvent
import app.analytics2.FailedScreen.INSTANCE as FailedScreen
import app.analytics2.AnalyticsReporter.Companion as Metrics
import app.analytics2.NoFill.noFill as NoFill
import app.analytics2.RewardImpressionEvent.INSTANCE as RewardImpressionEvent
import app.analytics2.RewardShowed.rewardShowed as RewardShowed
import ads.reward.RewardEvent
import ads.reward.RewardEventBus
import analytics.events2.AdsEvent
import app.analytics3.AdFormat as AdsEventKind
import app.analytics.AnalyticsTracker as AdEventTracker
import app.analytics.ActionName.RewardImpression

/**
 * Ad listener for one rewarded ad instance.
 *
 * Tracks reward state and reports loading, showing, and reward results back to
 * the shared rewarded-ad controller.
 */
class RewardedAdListener(
    val controller: RewardedAdLoader,
    val rewardedAd: MaxRewardedAd?
) : MaxRewardedAdListener {
    /**
     * Logs and reports the click only while the loader has a current ad; the analytics event
     * always carries an empty type.
     */
    override fun onAdClicked(clickedAd: MaxAd) {
        (controller.currentAd as LoadedRewardedAd?)?.let { current ->
            val adsController = current.controller as RewardedAdsController
            adsController.logger("RewardedAdsController", "Rewarded: clicked")
            if (adsController.analytics != null) {
                EventLogger.log(AnalyticsEvent("ad_reward_clicked", *arrayOf("type" to "")))
            }
        }
    }
    override fun onAdDisplayFailed(failedAd: MaxAd, error: MaxError) {
        (controller.currentAd as LoadedRewardedAd?)?.onShowFailed(AdErrors.toAdError(error))
        // The pending result is read and nulled before it is invoked, so it runs at most once for
        // this show.
        val result = controller.pendingResult as ((Boolean) -> Unit)?
        controller.pendingResult = null
        result?.invoke(false)
        // Cleanup runs after the result callback, so the callback still sees the loader's current
        // state.
        controller.cleanup()
    }
    /**
     * Two passes over the current ad: the first fires onShown once and nulls it, and the second
     * logs and reports the impression.
     */
    override fun onAdDisplayed(displayedAd: MaxAd) {
        (controller.currentAd as LoadedRewardedAd?)?.let { current ->
            val adsController = current.controller as RewardedAdsController
            adsController.logger("RewardedAdsController", "Rewarded: shown; YOUR_REWARDED_AD_UNIT_ID")
            if (adsController.analytics != null) {
                RewardEventBus.emit(RewardEvent.Show)
            }
            adsController.onShown?.invoke()
            adsController.onShown = null
        }
        (controller.currentAd as LoadedRewardedAd?)?.let { current ->
            val adsController = current.controller as RewardedAdsController
            // The tag is the pair's second item only when its first item is "UserGroup", otherwise
            // null; the load loop sets Pair("UserGroup", "g1"), which gives "g1".
            val tag = (controller.pair as Pair<*, *>?)?.takeIf { it.first == "UserGroup" }?.second as String?
            adsController.logger("RewardedAdsController", "Rewarded: impression; AdsGroup: $tag")
            adsController.analytics?.let { analytics ->
                Metrics.setProperty(RewardImpressionEvent)
                AdEventTracker.track(RewardImpression)
                EventLogger.log(AnalyticsEvent("ad_reward_impression", *arrayOf("type" to "")))
                analytics.ads
                    .event(AdsEvent(AdsEventKind.Rewarded, 0))
                Metrics.logEvent(RewardShowed)
            }
        }
    }
    override fun onAdHidden(hiddenAd: MaxAd) {
        if (controller.currentAd != null) {
            // Clears the global show-in-progress flag that makes the load loop defer requests;
            // this happens only while a current ad exists.
            RewardedAdsController.isActiveAds = false
        }
        controller.controller.isShowing = false
        val result = controller.pendingResult as ((Boolean) -> Unit)?
        controller.pendingResult = null
        // Reports whether onUserRewarded set the rewarded flag before the hide, so a reward
        // recorded afterwards is not counted.
        result?.invoke(controller.rewarded)
        controller.cleanup()
    }
    /**
     * Acts only while a LoadCallback is pending; nulling it first makes a repeated failure
     * callback for the same request do nothing.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        (controller.loadCallback as LoadCallback?)?.let { callback ->
            controller.loadCallback = null
            val unified = AdErrors.toAdError(error)
            val code = unified.code
            val c = callback.controller
            val log = c.logger
            val maxFails = c.maxManualFails
            if (c.analytics != null) {
                val msg = unified.message
                EventLogger.log(
                    AnalyticsEvent(
                        "ad_reward_load_failed",
                        *arrayOf("type" to "", "code" to code.toString(), "message" to msg)
                    )
                )
                // Error code 3 is reported as no fill, and every other code is reported as a
                // failed screen.
                if (code == 3) {
                    Metrics.logEvent(NoFill)
                } else {
                    Metrics.logEvent(FailedScreen)
                }
                RewardEventBus.emit(RewardEvent.Failed)
            }
            c.loading = false
            // attempts counts every failure, but manualFailed grows only when this request was the
            // extra attempt flagged by the load loop.
            c.attempts++
            if (callback.flag.element) c.manualFailed++

            if (c.manualFailed >= maxFails) {
                c.backoffMs = 0
                c.extraAttemptUsed = false
                log("RewardedAdsController", "Rewarded: failed ($code) attempt ${c.attempts}, manualFailed=${c.manualFailed}/$maxFails, blocked")
                if (c.state.value != RewardedState.Failed) c.state.value = RewardedState.Failed
                // blockedNotified makes the limit message appear once; onAdLoaded resets it.
                if (!c.blockedNotified) {
                    c.blockedNotified = true
                    log("RewardedAdsController", "Rewarded: manual failed load attempts limit ($maxFails) reached after manual extra fail, blocked until clear")
                }
            } else if (c.maxRetriesReached()) {
                c.backoffMs = 0
                log("RewardedAdsController", "Rewarded: failed ($code) attempt ${c.attempts}, manualFailed=${c.manualFailed}/$maxFails, no retry")
                if (c.state.value != RewardedState.Failed) {
                    c.state.value = RewardedState.Failed
                    log("RewardedAdsController", "Rewarded: max retries (${c.maxRetries}) reached after load fail")
                }
            } else {
                // Exponential backoff: 2 s doubled per attempt, capped at 64 s.
                val exp = (c.attempts - 1).coerceAtMost(16)
                // Backoff is 2000 ms shifted left by attempts−1. For example, attempt 1 gives
                // 2000, attempt 3 gives 8000, and attempt 6 and later are capped at 64000. The
                // exponent cap of 16 keeps the shift small before the value is capped.
                c.backoffMs = ((1L shl exp) * 2000L).coerceAtMost(64000L)
                log("RewardedAdsController", "Rewarded: failed ($code) attempt ${c.attempts}, manualFailed=${c.manualFailed}/$maxFails, backoff ${c.backoffMs}ms")
            }
        }
    }
    override fun onAdLoaded(loadedAd: MaxAd) {
        (controller.loadCallback as LoadCallback?)?.let { callback ->
            controller.loadCallback = null
            // Requires this listener to have been built with a non-null ad, otherwise this throws.
            val timedAd = LoadedRewardedAd(rewardedAd!!)
            val c = callback.controller
            // The ad is stored with the current time in milliseconds, which expiryLoop checks
            // through isExpired.
            c.ads.addLast(TimedAd(System.currentTimeMillis(), timedAd))
            c.resetState()
            // Resetting manualFailed and blockedNotified lifts a manual-fail block after any
            // successful load.
            c.manualFailed = 0
            c.blockedNotified = false
            c.loading = false
            c.analytics?.let { analytics ->
                EventLogger.log(AnalyticsEvent("ad_reward_loaded", *arrayOf("type" to "")))
                analytics.ads.event(AdsEvent(AdsEventKind.Rewarded, 1))
            }
            c.logger("RewardedAdsController", "Rewarded: loaded; YOUR_REWARDED_AD_UNIT_ID")
            // The state follows the remaining cooldown; for example, cooldown 5 gives CoolDown,
            // and cooldownLoop later switches it to Pending at 0.
            if (c.cooldown.value > 0) {
                c.state.value = RewardedState.CoolDown
            } else {
                c.state.value = RewardedState.Pending
            }
            // A deferred action is cleared together with its tag before it runs, so it runs only
            // once.
            val action = c.pendingAction
            if (action != null) {
                c.pendingAction = null
                c.pendingTag = null
                action.invoke()
            }
        }
    }
    /**
     * Only records the reward; onAdHidden reads this flag and passes it to the pending result.
     */
    override fun onUserRewarded(rewardedAd: MaxAd, reward: MaxReward) {
        controller.rewarded = true
    }
}
