package app.rewardedads

import animation.MultiPurposeHolder
import app.adsgroups.AdsGroupProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The rewarded-ad controller: one queued ad at most, loaded by the load loop (RewardedLoadLoop)
 * and answered by RewardedAdListener. A failed load is retried with a growing backoff until
 * [maxRetries] is used up; after that only [maxManualFails] extra attempts that a user asks for
 * are made, and when those fail too the controller stays Failed until a load succeeds.
 */
class RewardedAdsController(
    val adGroups: AdsGroupProvider,
    val logger: (String, String) -> Unit,
) {
    /**
     * The analytics holder MainActivity hands over; null until then (no analytics is sent). The
     * loops run while an activity holds the controller.
     */
    var holder: MultiPurposeHolder? = null
        set(value) {
            field = value
            active.value = value != null
            // A holder handed over after MainActivity's finish reset (jobs cancelled and nulled)
            // starts the loops again.
            if (value != null && loadJob == null) start()
        }
    val analytics: MultiPurposeHolder? get() = holder

    /** Where the rewarded ad's SDK object lives and reports to. */
    val loader = RewardedAdLoader(this)

    val state = MutableStateFlow(RewardedState.Loading)

    /** Seconds left before another rewarded ad may show; the cooldown loop counts it down. */
    val cooldown = MutableStateFlow(0)

    /** The loops run only while this is true. */
    val active = MutableStateFlow(false)
    var enabled = true

    /** Loaded ads waiting to be shown, oldest first (at most one). */
    val ads = ArrayDeque<TimedAd>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val maxRetries = 5
    val maxManualFails = 1

    var loading = false
    var attempts = 0
    var manualFailed = 0
    var backoffMs = 0L
    var extraAttemptUsed = false
    var blockedNotified = false
    var loadDeferredNotified = false

    /** Run once an ad has loaded (a show that waited for it), then cleared. */
    var pendingAction: (() -> Unit)? = null
    var pendingTag: String? = null

    /** Run once when the next ad is on screen. */
    var onShown: (() -> Unit)? = null
    var onRewardGranted: ((String) -> Unit)? = null
    var onRewardDismissed: (() -> Unit)? = null
    /** Run when a show finds no ad ready (a facade's onNoAds, joined by its mainMediator). */
    var onNoAds: (() -> Unit)? = null
    /** Run when a show that waits for a load is given up (the wait dialog dismissed). */
    var onCancel: (() -> Unit)? = null

    // MainActivity's names for the same state
    var isLoading: Boolean
        @JvmName("isLoadingAd") get() = loading
        @JvmName("setLoadingAd") set(value) { loading = value }
    var retryCount: Int
        get() = attempts
        set(value) { attempts = value }
    val loadedAds: ArrayDeque<TimedAd> get() = ads

    /** The show cooldown, load and expiry (timeout) loops, while they run. */
    var showJob: Job? = null
    var loadJob: Job? = null
    var timeoutJob: Job? = null

    /** Whether this controller's ad is on screen (isActiveAds is the flag for all rewarded ads). */
    var isShowing = false

    init {
        start()
    }

    private fun start() {
        showJob = scope.launch(block = cooldownLoop())
        loadJob = scope.launch(block = loadLoop())
        timeoutJob = scope.launch(block = expiryLoop())
    }

    /** Retries are used up once a failure follows maxRetries failures (or retries are off, negative). */
    fun maxRetriesReached(): Boolean = attempts > 0 && (maxRetries < 0 || attempts - 1 >= maxRetries)

    /** After a load: no failure counts, no backoff, no extra attempt pending. */
    fun resetState() {
        attempts = 0
        backoffMs = 0L
        extraAttemptUsed = false
        loadDeferredNotified = false
    }

    /**
     * Shows the oldest queued ad for [placement] (the ad domain's name): [showComplete] runs once it
     * is on screen, and [onResult] gets whether the user earned the reward. With no ad ready (none
     * queued, showing off, or another rewarded ad on screen) the show waits for the next load
     * (RewardedAdListener runs pendingAction) while onNoAds shows MainActivity's wait
     * dialog; dismissing that dialog runs onCancel, and [onResult] gets null.
     */
    fun showAd(placement: String, extras: Map<String, Any>, showComplete: (() -> Unit)?, onResult: (Boolean?) -> Unit) {
        val timed = if (enabled && !isActiveAds) ads.removeFirstOrNull()?.takeUnless { it.isExpired() } else null
        if (timed == null) {
            logger("RewardedAdsController", "Rewarded: showAd $placement $extras, no ad ready, waiting")
            // As the app-open show does, a show asked for once the retries are used up allows one
            // extra load (the load loop's manual attempt).
            if (maxRetriesReached()) extraAttemptUsed = true
            pendingTag = placement
            pendingAction = { showAd(placement, extras, showComplete, onResult) }
            onCancel = { onResult(null) }
            onNoAds?.invoke()
            return
        }
        onCancel = null
        logger("RewardedAdsController", "Rewarded: showing $placement $extras")
        val ad = timed.ad
        ad.controller = this
        loader.currentAd = ad
        loader.rewarded = false
        loader.pendingResult = { rewarded ->
            if (rewarded) onRewardGranted?.invoke(placement) else onRewardDismissed?.invoke()
            onResult(rewarded)
        }
        onShown = showComplete
        isActiveAds = true
        isShowing = true
        state.value = RewardedState.Loading
        ad.ad.showAd()
    }

    /** Drops a scheduled retry's remaining backoff, so the next loop pass may load. */
    fun cancelRetry() {
        backoffMs = 0L
    }

    companion object {
        /** Whether a rewarded ad is on screen, and since when (ms); the other ad kinds and the
         * notifier hold back while it is. */
        @Volatile
        var isActiveAds = false
            set(value) {
                field = value
                if (value) activeAdsSetAt = System.currentTimeMillis()
            }

        @Volatile
        var activeAdsSetAt = 0L

        // the same flag under the names its readers use
        var isAdShowing: Boolean
            get() = isActiveAds
            set(value) { isActiveAds = value }
        val adShowing: Boolean get() = isActiveAds
        val isShowing: Boolean get() = isActiveAds
        val isLoaded: Boolean get() = isActiveAds
    }
}
