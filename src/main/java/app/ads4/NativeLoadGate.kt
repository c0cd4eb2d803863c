/*
 * Holds native ad loads back until the process is in the foreground and ads are enabled, and
 * measures each background gap to decide whether session price references survive. The lifecycle
 * callbacks flip foreground and stamp the stop time in sessionTimer. runGatedLoad is handed to
 * each BannerLoader and suspends on both state flows until canLoad turns true. onStop also flushes
 * a dirty filter statistics summary, whose sink is reportFilterStats, and setUserId restarts that
 * summary under the same lock.
 */
package app.ads4

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import analytics3.AnalyticsRepository
import app.adsgroups.AdsGroupProvider
import app.logging.AdLogger
import app.nativeads.NativeAdLoadScheduler
import app.nativeads.NativeAdsConfig
import app.nativeads.BannerLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import app.analytics.ActionName
import app.analytics.AnalyticsTracker

/**
 * Gates native ad loads on the process foreground state and the
 * ads-enabled flag. A background gap of 30 min or more clears the
 * session's price references.
 */
class NativeLoadGate(
    val analytics: AnalyticsRepository,
    val adsGroupProvider: AdsGroupProvider,
    val adCounters: PreferencesHolder,
) : DefaultLifecycleObserver
{
    var onLoaded: (() -> Unit)? = null

    /**
     * Whether native ads are enabled; seeded with true.
     */
    val adsEnabled =
        MutableStateFlow(true)

    // Read-only view of adsEnabled, read by canLoad and handed to slots through adsReady.
    val adsEnabledState =
        adsEnabled.asStateFlow()

    /**
     * Whether the process is in the foreground; flipped on process
     * start and stop.
     */
    val foreground =
        MutableStateFlow(true)

    val sessionStore =
        NativeAdsConfig()

    val logger =
        AdLogger(8)

    /**
     * Session price references + 30 min reset.
     */
    val sessionTimer =
        NativeAdLoadScheduler(
            sessionStore,
        )

    /**
     * Filter statistics summary.
     */
    val summary =
        StatsSummaryTracker(
            ::reportFilterStats
        )

    // Returns at once when loads are allowed; otherwise it logs the blocked state and suspends
    // until the two flows reach values for which canLoad is true. Cancelling the calling coroutine
    // ends the wait with a CancellationException.
    suspend fun runGatedLoad() {
        if (canLoad()) return

        val foregroundValue =
            foreground.value

        val adsEnabled =
            adsEnabledState.value

        log(
            "native loads are held: foreground=$foregroundValue, ads enabled=$adsEnabled, config enabled=" +
                    "true",
        )

        // combine emits whenever either flow changes, and first completes on the first true;
        // canLoad re-reads both current values.
        combine(foreground, adsEnabledState) { _, _ ->
            canLoad()
        }.first { it }

        log("native loads are allowed again")
    }

    fun reportFilterStats(map: Map<String, Any>) {
        log("filter stats -> $map")
        AnalyticsTracker.trackEvent(ActionName.NativeFilterStats, map)
    }

    fun canLoad(): Boolean =
        foreground.value && adsEnabledState.value

    fun log(message: String) {
        AdLogger.log(message)
    }

    // An empty id, or the id already set, keeps the running summary. A new id flushes the old
    // counts and starts a new summary for the same statDate. The check runs on the summary's
    // monitor, which markStopped and onStop also use.
    fun setUserId(userId: String) {
        val loggedIn =
            synchronized(summary) {
                if (userId.isNotEmpty() && (userId != summary.currentUserId)) {
                    summary.currentUserId = userId
                    summary.startNewSummary(summary.statDate)

                    true
                } else {
                    false
                }
            }

        if (loggedIn) {
            log(
                "eduscope user -> $userId, filter statistics start a new summary",
            )
        } else {
            log(
                "eduscope user -> $userId, same id already in effect, summary kept",
            )
        }
    }

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}

    // A lastRefreshMillis of 0 means no stop was recorded, so the gap counts as 0 and nothing is
    // reset.
    override fun onStart(owner: LifecycleOwner) {
        val offsetMillis =
            if (sessionTimer.lastRefreshMillis > 0L) {
                sessionTimer.wallClock() - sessionTimer.lastRefreshMillis
            } else {
                0L
            }

        val reset =
            if (sessionTimer.lastRefreshMillis > 0L) {
                val gapMillis =
                    sessionTimer.wallClock() -
                            sessionTimer.lastRefreshMillis

                // The limit is inclusive: a gap of exactly 1,800,000 ms clears the cache, while
                // 1,799,999 ms does not.
                gapMillis >= 30 * 60_000L
            } else {
                false
            }

        if (reset) {
            sessionTimer.cache.clear()
        }

        // Zeroing the stamp means a later start with no stop in between measures no gap.
        sessionTimer.lastRefreshMillis = 0L

        // Integer division drops the remainder, so 90,500 ms is logged as 90 s.
        val secondsAway = offsetMillis / 1_000

        val action =
            if (reset) {
                "session reset, price references cleared"
            } else {
                "references kept (reset needs 30 min)"
            }

        log(
            "process start after $secondsAway s in background -> $action",
        )

        // This is set last, so a suspended runGatedLoad resumes only after any cache clear above.
        foreground.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        log("process stop - loads are gated until the next start")

        // Stamped here so the next onStart can measure the time spent in the background.
        sessionTimer.lastRefreshMillis =
            sessionTimer.wallClock()

        synchronized(summary) {
            if (summary.dirty) {
                summary.emit()
            }
        }

        // From here on, runGatedLoad calls suspend until onStart sets foreground back to true.
        foreground.value = false
    }

    /** The native ads' settings (refresh rate, the slots' reserved height, ...). */
    val config: NativeAdsConfig get() = sessionStore

    /** Whether the slots may show ads; a slot asks for one on each true while it is started. */
    val adsReady get() = adsEnabledState

    /** The loader of one screen's ad slot; its loads wait for [runGatedLoad]. */
    fun createBannerLoader(
        screen: String,
        analyticsScreen: String,
        analyticsGroup: String,
        showGroup2: Pair<String, String>?,
    ): BannerLoader =
        BannerLoader(screen, sessionStore, sessionTimer, ::runGatedLoad, logger, null) { 0.0 }

    companion object
}
