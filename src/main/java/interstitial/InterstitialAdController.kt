/*
 * Keeps a queue of loaded interstitial ads, each with an expiry time, and decides when to request
 * another and when to show one. Two poll loops started in init call loadAd every 5 seconds and
 * sweep expired ads every minute while visibleFlow is true. Load outcomes come back through the
 * InterstitialLoadCallback and InterstitialAdListener objects that loadAd creates. tryShowAd takes
 * the oldest ad and holds the caller's continuation until the holder's close hook calls onClosed.
 * Retry limits, a backoff counter and a hard attempt cap gate each request, and stateFlow reports
 * IDLE, Loading, Ready or Failed.
 */
package interstitial

import adtype.AdType
import adgroups.InterstitialAdsGroup
import app.ads3.AdsManager
import app.analytics2.AnalyticsReporter
import app.analytics2.InterRequestEvent
import app.analytics2.ProfileAttribute
import app.analytics2.StringValue
import com.applovin.mediation.ads.MaxInterstitialAd
import logging.LogHolder
import analytics.events.ParamsActionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AdsLogger
import app.adsgroups.AdsGroupProvider
import kotlinx.coroutines.launch
import settings.AdsSettings
import app.game.proto.Analytics as EventTracker

class InterstitialAdController(adsGroupProvider: AdsGroupProvider, onLog: AdsLogger) {

    val adsGroupProvider: AdsGroupProvider = adsGroupProvider
    val logger: AdsLogger = onLog
    /**
     * Holds the single MaxInterstitialAd, the current load callback and params, the showing flag
     * and a held-back request; its onClose is wired to onClosed below.
     */
    val callbackHolder: ChartAction = ChartAction()
    /**
     * Loaded ads, oldest first; entries past expiresAt are dropped before showing and by the
     * minute sweep.
     */
    val pendingQueue: ArrayDeque<TimedInterstitialAd> = ArrayDeque()
    var loading: Boolean = false
    /**
     * Requests go out only while preloadLimit - cachedCount < 1: with preloadLimit 4, cachedCount
     * 4 passes and cachedCount 3 does not.
     */
    var cachedCount: Int = 0
    var enabled: Boolean = true
    var preloadLimit: Int = 4
    val stateFlow: MutableStateFlow<AdsState> = MutableStateFlow(AdsState.IDLE)
    var adInfo: InterstitialAdsGroup? = null
    /**
     * hasRetriesLeft compares loadAttempts against this; a negative value makes it true for any
     * positive attempt count.
     */
    var maxRetries: Int = 5
    /**
     * Cap on attemptCount: at 15 or more, loadAd sets Failed and requests nothing.
     */
    val maxLoadAttempts: Int = 15
    var attemptCount: Int = 0
    var loadAttempts: Int = 0
    /**
     * While positive, each loadAd call subtracts 5000 instead of loading; e.g. 12000 skips three
     * polls (7000, 2000, 0) and the fourth loads.
     */
    var backoffRemainingMs: Long = 0
    var lastLoadTimeMs: Long = 0
    /**
     * Makes the give-up state and log happen once rather than on every poll.
     */
    var maxRetriesReached: Boolean = false
    var manualLimitReached: Boolean = false
    /**
     * When true, lets exactly one request through after retries run out; that request clears it.
     */
    var extraAttemptUsed: Boolean = false
    /**
     * Both poll loops suspend while this is false.
     */
    val visibleFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    var active: Boolean = true

    init {
        // Closing a shown ad resumes the waiting caller through onClosed.
        callbackHolder.onClose = ::onClosed
    }

    /**
     * Main dispatcher runs the poll loops on the main thread; SupervisorJob keeps one loop's
     * failure from cancelling the other.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var loadJob: Job? = null
    var retryJob: Job? = null
    /**
     * Continuation from tryShowAd, held while an ad is on screen.
     */
    private var closeAction: (() -> Unit)? = null

    init {
        // The load poll (every 5 s) and the expiry sweep (every 60 s) run for the controller's life.
        scope.launch { InterstitialPollLoop(this@InterstitialAdController, 0).run() }
        scope.launch { InterstitialPollLoop(this@InterstitialAdController, 1).run() }
    }

    /** Shows the oldest unexpired queued ad ([onNext] runs once it closes), else continues at once. */
    fun tryShowAd(onNext: () -> Unit) {
        // Expired ads are purged first so a stale ad is never shown.
        pendingQueue.removeAll { it.expiresAt < System.currentTimeMillis() }
        // Nothing is taken when disabled or while another ad is showing, in which case onNext runs
        // right away.
        val next = if (enabled && !callbackHolder.showing) pendingQueue.removeFirstOrNull() else null
        if (next == null) {
            onNext()
            return
        }
        // Stored before showAd so the close hook can find it.
        closeAction = onNext
        // Taking the last ad leaves nothing ready, so the state drops to IDLE.
        if (pendingQueue.isEmpty()) stateFlow.value = AdsState.IDLE
        next.interstitialAd.showAd()
    }

    /** Clears the retry state, requests a new ad at once and continues. */
    fun forceReload(onNext: () -> Unit) {
        // reset clears loadAttempts, backoff and the retry flags but not attemptCount or
        // manualLimitReached.
        reset()
        loadAd()
        onNext()
    }

    // The ad on screen closed: the caller continues, and a request held back while it showed goes out.
    private fun onClosed() {
        val next = closeAction
        // Cleared before invoking, so a tryShowAd made inside the continuation can store a new one
        // without it being wiped.
        closeAction = null
        next?.invoke()
        // Set by loadAd when a request arrived during a show; the deferred load goes out on the
        // existing ad object.
        if (callbackHolder.pendingUnitId != null) {
            callbackHolder.pendingUnitId = null
            callbackHolder.interstitialAd?.loadAd()
        }
    }

    /**
     * True once loadAttempts - 1 reaches maxRetries: with maxRetries 5 it is false for 1 to 5
     * attempts and true from 6; zero or fewer attempts give false. loadAd treats true as the
     * give-up branch.
     */
    fun hasRetriesLeft(): Boolean {
        val attempts = loadAttempts
        if (attempts <= 0) {
            return false
        }
        val max = maxRetries
        if (max < 0) {
            return true
        }
        return attempts - 1 >= max
    }

    fun loadIfReady() {
        // Unlike the poll loop, this skips loadAd entirely while backoff is pending instead of
        // letting loadAd count it down.
        if ((AdsSettings.adSupported.value as Boolean) && enabled && preloadLimit - cachedCount < 1 && backoffRemainingMs <= 0L) {
            loadAd()
        }
    }

    fun loadAd() {
        // No overlapping load and nothing while disabled or inactive; an empty queue is also
        // required, so at most one loaded ad is held, matching the "/1" in the log.
        if (!loading && enabled && active) {
            val queue = pendingQueue
            if (queue.size < 1 && preloadLimit - cachedCount < 1) {
                val attempts = attemptCount
                val limit = maxLoadAttempts
                val state = stateFlow
                val log = logger
                if (attempts < limit) {
                    val extraAttempt: Boolean
                    // Out of retries: without the extra-attempt flag the controller fails once and
                    // stays quiet; with it, one request goes out with backoff cleared, and the
                    // callback is told it is the extra attempt.
                    if (hasRetriesLeft()) {
                        if (!extraAttemptUsed) {
                            if (!maxRetriesReached) {
                                maxRetriesReached = true
                                state.value = AdsState.Failed
                                log.invoke(
                                    "HotInterstitialAdsController",
                                    "Interstitial: max retries ($maxRetries) reached, giving up",
                                )
                            }
                            return
                        }
                        extraAttemptUsed = false
                        backoffRemainingMs = 0L
                        log.invoke(
                            "HotInterstitialAdsController",
                            "Interstitial: one extra load attempt after max retries",
                        )
                        extraAttempt = true
                    } else {
                        extraAttempt = false
                    }
                    val backoff = backoffRemainingMs
                    // The backoff is counted down per call rather than by elapsed time.
                    if (backoff > 0L) {
                        backoffRemainingMs = Math.max(0L, backoff - 5000L)
                        log.invoke(
                            "HotInterstitialAdsController",
                            "Interstitial: backoff remaining ${backoffRemainingMs}ms",
                        )
                        return
                    }
                    log.invoke("HotInterstitialAdsController", "Count: " + queue.size + "/1")
                    // Set before requesting so later polls return early until loading is cleared.
                    loading = true
                    state.value = AdsState.Loading
                    val adType = AdType.Interstitial
                    val provider = adsGroupProvider
                    val adsGroup: String = provider.adsGroup(adType)
                    val userGroup: String = (provider.target as AdsManager).currentGroup.name
                    // Request analytics are reported only once adInfo is set.
                    if (adInfo != null) {
                        AnalyticsReporter.report(InterRequestEvent.INSTANCE)
                        EventTracker.track(ParamsActionEvent("ad_interstitial_request", emptyArray(), 1))
                        AnalyticsReporter.report(ProfileAttribute(userGroup, 2))
                        AnalyticsReporter.report(ProfileAttribute(2, "ecpm_interstitial_group", StringValue(adsGroup)))
                    }
                    log.invoke(
                        "HotInterstitialAdsController",
                        "Interstitial: request; AdsGroup: $adsGroup; UserGroup: $userGroup",
                    )
                    val params = Pair("UserGroup", adsGroup)
                    val callback = InterstitialLoadCallback(this, extraAttempt)
                    val holder = callbackHolder
                    // Params and callback are stored before the showing check, so a deferred
                    // request reuses them when onClosed reloads.
                    holder.params = params
                    holder.loadCallback = callback
                    // During a show, the request is only marked in pendingUnitId, and loading
                    // stays true until the load completes.
                    if (holder.showing) {
                        holder.pendingUnitId = "YOUR_AD_UNIT_ID"
                        return
                    }
                    // One MaxInterstitialAd is created lazily and reused, and one listener
                    // receives both its load and revenue events.
                    var interstitialAd = holder.interstitialAd as MaxInterstitialAd?
                    if (interstitialAd == null) {
                        interstitialAd = MaxInterstitialAd("YOUR_AD_UNIT_ID")
                        val listener = InterstitialAdListener(this, interstitialAd)
                        interstitialAd.setListener(listener)
                        interstitialAd.setRevenueListener(listener)
                        holder.interstitialAd = interstitialAd
                    }
                    interstitialAd.loadAd()
                    return
                }
                // Reached once attemptCount is 15 or more: Failed is set on every call, but the
                // message is logged only the first time.
                state.value = AdsState.Failed
                val message = "Interstitial: manual failed load attempts limit ($limit) reached, blocked until clear"
                if (!manualLimitReached) {
                    manualLimitReached = true
                    log.invoke("HotInterstitialAdsController", message)
                    return
                }
            }
        }
    }

    /**
     * Clears the retry bookkeeping; Failed falls back to IDLE, and any other state is left alone.
     */
    fun reset() {
        loadAttempts = 0
        backoffRemainingMs = 0L
        maxRetriesReached = false
        extraAttemptUsed = false
        val state = stateFlow
        if (state.value == AdsState.Failed) {
            state.value = AdsState.IDLE
        }
    }

    companion object {
        @JvmField
        var debugEnabled: Boolean = false
    }
}
