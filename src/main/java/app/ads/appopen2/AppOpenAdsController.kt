package app.ads.appopen2

import app.auth.FirebaseAuthHelper
import adgroups.AppOpenAdsGroup
import analytics.events.ParamsEvent as AnalyticsEvent
import app.game.proto.Analytics.logEvent
import com.applovin.mediation.ads.MaxAppOpenAd
import errors.AdError
import helper.AdLoadHelper
import interstitial.CallbackQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

class AppOpenAdsController(
    var adsGroupProvider: AppOpenAdsGroup?,
    val logger: (String, String) -> Any?,
) {
    var loadState: ((Boolean) -> Unit)? = null
    /** The analytics holder MainActivity hands over (null: no ads events are sent). */
    val analytics: AppOpenAdsGroup? get() = adsGroupProvider
    var loading: Boolean = false
    val callbackQueue = CallbackQueue()
    var enabled: Boolean = true
    private val scope: CoroutineScope
    var loadJob: Job? = null
    private var adConfig: Any? = null
    private var maxRetries: Int = 5
    private val attemptLimit: Int = 1
    var failedAttempts: Int = 0
    var loadAttempts: Int = 0
    private var nextRetryTime: Long = 0L
    var loadStartTime: Long = 0L
    var retryPending: Boolean = false
    private var limitReached: Boolean = false
    private var extraAttemptAllowed: Boolean = false
    private val readyState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private var adsEnabled: Boolean = true
    var paused: Boolean = false
    /** Cleared by MainActivity's finish reset, so the next launch starts the app-open ads afresh. */
    var isInitialized: Boolean = false

    /**
     * True only after a failure, and only when retries are disabled (negative) or used up:
     * maxRetries 5 needs failedAttempts of 6 or more.
     */
    private fun canRetry() = failedAttempts > 0 && (maxRetries < 0 || failedAttempts - 1 >= maxRetries)

    init {
        val job = SupervisorJob()
        // SupervisorJob keeps one failed child from cancelling the rest of the scope.
        scope = CoroutineScope(job + Dispatchers.Main)
        callbackQueue.failureListener = FirebaseAuthHelper(this, 29)
    }

    fun showAd(next: () -> Unit) {
        val cache = AppOpenCache.cache
        val skip = false
        val stateText = "AppOpen: showAd noAd=${!AppOpenAdsController.isAdAvailable()} disabled=${!enabled} skip=$skip"
        logger("AppOpenAdsController", stateText)
        if (canRetry() && canRetry()) {
            if (maxRetries < 0) {
                logger("AppOpenAdsController", "AppOpen: showAd extra load attempt skipped because retries are disabled")
            } else if (loadAttempts >= attemptLimit) {
                val reachedText = "AppOpen: manual failed load attempts limit (" + attemptLimit + ") reached, extra attempt skipped"
                if (!limitReached) {
                    limitReached = true
                    logger("AppOpenAdsController", reachedText)
                }
            } else {
                // This grants one load beyond maxRetries and clears any scheduled retry.
                extraAttemptAllowed = true
                nextRetryTime = 0L
                retryPending = false
                logger("AppOpenAdsController", "AppOpen: showAd allowed one extra load attempt after max retries")
            }
        }

        if (AppOpenAdsController.isAdAvailable() && enabled) {
            val loadedAd = cache.ad
            // If the ad is gone by the time it is read, continue without showing.
            if (loadedAd == null) {
                next()
            } else {
                logger("AppOpenAdsController", "AppOpen: showing")
                val callback = CallbackAdapter(next)
                // When no resumed activity exists, the task reports a show failure and then calls
                // next.
                AdLoadHelper.withResumedActivity({
                    // No activity came: the failure is reported (when a listener is set) and the
                    // caller continues.
                    callbackQueue.failureListener?.onAdShowFailed(AdError(code = -1, message = "No resumed Activity available to show app open ad", domain = ""))
                    callback.function()
                }) {
                    // The callback and shown flag are stored on the queue before showAd, so they
                    // are in place when the ad reports back.
                    callbackQueue.callback = callback
                    callbackQueue.shown = true
                    ((loadedAd as FirebaseAuthHelper).delegate as MaxAppOpenAd).showAd()
                }
                // The cache is cleared right after hand-off, so the same ad is never shown twice.
                cache.ad = null
                cache.loadedAt = 0L
            }
        } else {
            // With no ad or with showing disabled, the caller continues at once.
            next()
        }
    }

    companion object {
        var DEBUG = false
        // Set while an app-open ad is on screen (AppOpenHandler), cleared when MainActivity finishes.
        var isAdShowing: Boolean = false

        // A cached ad counts as available for four hours after it was loaded.
        fun isAdAvailable(): Boolean {
            val cache = AppOpenCache.cache
            return cache.ad != null && System.currentTimeMillis() - cache.loadedAt < 4L * 3600000L
        }
    }
}

// A role of the R8-merged FirebaseAuthHelper, kept beside the class it serves.
fun FirebaseAuthHelper.onAdShowFailed(adError: AdError) {
    val ctrl = delegate as AppOpenAdsController
    val code = adError.code
    val message = adError.message

    ctrl.logger(
        "AppOpenAdsController",
        "AppOpen: failedToShow -> ($code) $message",
    )
    // The analytics event is sent only when the controller has analytics; the log line above
    // is always written.
    if (ctrl.analytics != null) {
        logEvent(
            AnalyticsEvent(
                "ad_app_open_failed",
                *arrayOf(
                    "code" to code.toString(),
                    "message" to message,
                ),
            ),
        )
    }

    // A failed show disables the controller and clears the last-show record, so timing
    // restarts from zero.
    ctrl.enabled = false
    AppOpenAdsController.DEBUG = false
    val lastShow = AppOpenTimer.lastShow
    lastShow.value = null
    lastShow.time = 0L
}
