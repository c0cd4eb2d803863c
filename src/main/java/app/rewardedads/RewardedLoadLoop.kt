/*
 * Three endless coroutine bodies for the rewarded controller: a one-second cooldown counter, a
 * five-second load scheduler and a one-minute expiry sweep. Each returns a lambda for the caller
 * to launch, and each suspends on the active flow until it is true. loadLoop starts a request and
 * stores a LoadCallback on the loader. RewardedAdListener then clears loading and updates the
 * queue, backoff or counters, which the next tick reads.
 */
package app.rewardedads

import adtype.AdType
import app.game.proto.Analytics as EventLogger
import analytics.events.ParamsEvent as AnalyticsEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import app.analytics2.AnalyticsReporter.Companion as Metrics
import app.analytics2.ProfileAttribute
import app.analytics2.RewardRequestEvent
import app.analytics2.RewardRequest.rewardRequest as RewardRequested
import app.analytics2.StringValue
import app.ads3.AdsManager as UserGroupState

/** Counts the show cooldown down once per second and switches between Pending and CoolDown. */
internal fun RewardedAdsController.cooldownLoop(): suspend CoroutineScope.() -> Unit = {
    while (true) {
        // The loop waits for active only when there is nothing to count, so a cooldown already
        // running keeps ticking while inactive.
        if (cooldown.value <= 0) {
            active.first { it }
        }
        val remaining = cooldown.value
        // For example, cooldown 3 goes to 2, 1 and 0 over three seconds with the state CoolDown,
        // and the tick that reads 0 switches CoolDown back to Pending.
        if (remaining > 0) {
            if (state.value == RewardedState.Pending) {
                state.value = RewardedState.CoolDown
            }
            cooldown.value = remaining - 1
        } else if (state.value == RewardedState.CoolDown) {
            state.value = RewardedState.Pending
        }
        delay(1000L)
    }
}

/** Requests a new rewarded ad every 5 s while the queue is not full, honouring retry limits and backoff. */
internal fun RewardedAdsController.loadLoop(): suspend CoroutineScope.() -> Unit = {
    while (true) {
        active.first { it }
        val maxFails = maxManualFails
        val log = logger
        // A request starts only when none is in flight, the queue size is not one and the
        // controller is enabled; an empty queue therefore triggers a load.
        if (!loading && ads.size != 1 && enabled) run {
            if (RewardedAdsController.isActiveAds) {
                // A show in progress defers loading for up to 600000 ms after activeAdsSetAt, and
                // the deferral message is logged only while loadDeferredNotified is false. After
                // that time the flag is cleared and a load may proceed on this tick.
                if (System.currentTimeMillis() - RewardedAdsController.activeAdsSetAt < 600000L) {
                    if (!loadDeferredNotified) {
                        loadDeferredNotified = true
                        log("RewardedAdsController", "Rewarded: show in progress, load deferred")
                    }
                    return@run
                }
                RewardedAdsController.isActiveAds = false
                log("RewardedAdsController", "Rewarded: stale isActiveAds flag reset after 600000ms")
            }
            // While manualFailed is at or above the limit, nothing is requested and the state
            // stays Failed.
            if (manualFailed >= maxFails) {
                if (state.value != RewardedState.Failed) {
                    state.value = RewardedState.Failed
                }
                if (!blockedNotified) {
                    blockedNotified = true
                    log("RewardedAdsController", "Rewarded: manual failed load attempts limit ($maxFails) reached, blocked until clear")
                }
            } else {
                // This flag reaches the listener through LoadCallback; it is set only for the
                // extra attempt, so only that attempt's failure increments manualFailed.
                val manualAttempt = Ref.BooleanRef()
                if (maxRetriesReached()) {
                    // Past the retry limit, a request is made only if extraAttemptUsed is true; it
                    // is consumed here and any backoff is dropped.
                    if (!extraAttemptUsed) {
                        if (state.value != RewardedState.Failed) {
                            state.value = RewardedState.Failed
                            log("RewardedAdsController", "Rewarded: max retries ($maxRetries) reached, giving up")
                        }
                        return@run
                    }
                    extraAttemptUsed = false
                    backoffMs = 0L
                    manualAttempt.element = true
                    log("RewardedAdsController", "Rewarded: one extra load attempt after max retries")
                }
                val remaining = backoffMs
                // Backoff drops by 5000 per tick. For example, 8000 becomes 3000 and then 0, and
                // the request goes out on the third tick.
                if (remaining > 0L) {
                    backoffMs = maxOf(0L, remaining - 5000L)
                    log("RewardedAdsController", "Rewarded: backoff remaining ${backoffMs}ms")
                } else {
                    log("RewardedAdsController", "Count: ${ads.size}/1")
                    loading = true
                    // Loading is shown only when no ad is queued, so a refill does not hide a
                    // queued ad.
                    if (ads.isEmpty()) {
                        state.value = RewardedState.Loading
                    }
                    val adsGroup = adGroups.adsGroup(AdType.Rewarded)
                    val userGroup = (adGroups.groupState as UserGroupState).currentGroup.name
                    if (analytics != null) {
                        Metrics.setProperty(RewardRequestEvent.INSTANCE)
                        EventLogger.log(AnalyticsEvent("ad_reward_request", *arrayOf("type" to "")))
                        Metrics.setProperty(ProfileAttribute(userGroup, 2))
                        Metrics.setProperty(ProfileAttribute(2, "ecpm_reward_group", StringValue(adsGroup)))
                        Metrics.logEvent(RewardRequested)
                    }
                    log("RewardedAdsController", "Rewarded: request; AdsGroup: $adsGroup; UserGroup: $userGroup; YOUR_REWARDED_AD_UNIT_ID")
                    val adLoader = loader
                    // onAdDisplayed reads this pair to build its AdsGroup log tag.
                    adLoader.pair = Pair("UserGroup", adsGroup)
                    // The callback is stored before the request starts, because the listener's
                    // load callbacks do nothing without it.
                    adLoader.loadCallback = LoadCallback(this@loadLoop, manualAttempt)
                    if (adLoader.initializing) {
                        // While the loader is initializing, the unit id is kept in pendingUnitId
                        // instead of creating and loading an ad.
                        adLoader.pendingUnitId = "YOUR_REWARDED_AD_UNIT_ID"
                    } else {
                        adLoader.createAd("YOUR_REWARDED_AD_UNIT_ID").loadAd()
                    }
                }
            }
        }
        delay(5000L)
    }
}

/** Drops expired ads from the queue once a minute. */
internal fun RewardedAdsController.expiryLoop(): suspend CoroutineScope.() -> Unit = {
    while (true) {
        active.first { it }
        val queue = ads
        // removeAll returns only whether something was removed, so the log shows true or false
        // rather than a count.
        val removed = queue.removeAll { it.isExpired() }
        logger("RewardedAdsController", "Rewarded: expired $removed")
        // A queue emptied by expiry is set to Loading.
        if (removed && queue.isEmpty()) {
            state.value = RewardedState.Loading
        }
        delay(60000L)
    }
}
