/*
 * Routes each native-ad callback of a BannerLoader through one function object, with the
 * constructor's kind picking the branch: 0 logs a message, 1 handles a load failure, 2 handles a
 * click, and any other value handles a paid impression. Every branch reads shared state from
 * owner: its placement and logger, its optional analytics, and, for failures, its pendingRequest
 * and loadInFlight flag. Click tracking and all impression reporting run only when analytics is
 * present. Logging happens in every case.
 */
package app.nativeads

import adevents.AdFormat
import adevents.AdRevenueEvent
import adevents.AdShownEvent
import adinfo.adNetworkName
import adinfo.ecpmUsd
import adstats.AdCounters
import adunits.AdUnitType
import attribution.RevenueAttribution
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import events.TrackedEvent
import reporting.ReportEvent
import reporting.ReportPayload
import reporting.Reporter
import revenuetracking.AdKind
import tracking.EventTracker

/** Callbacks a [BannerLoader] passes to its native loading; [kind] selects which one this is. */
class NativeAdCallback(private val owner: BannerLoader, private val kind: Int) : (Any?) -> Unit {
    /**
     * Each branch casts value with as, so a value of the wrong type for the kind throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val message = value as String
                owner.logger.logNative("${owner.placement}: $message")
            }
            1 -> {
                val error = value as MaxError
                // Only a request that is still waiting gets the failure; a later one is just logged.
                val pending = owner.pendingRequest.takeIf { !owner.loadInFlight && it != null && !it.isCompleted }
                if (pending == null) {
                    owner.logger.logNative("${owner.placement}: late load failure ${error.code}, not reported")
                } else {
                    owner.logger.logNative("${owner.placement}: load failed ${error.code} : ${error.message}")
                    owner.analytics?.trackNativeBannerFailed(
                        error.code,
                        owner.placement,
                        error.message.orEmpty(),
                    )
                    // Completing with LoadFailed resumes whoever awaits pendingRequest. Only an
                    // uncompleted request reaches this line, so this branch never completes the
                    // same request twice.
                    pending.complete(LoadFailed)
                }
            }
            2 -> {
                value as MaxAd
                val screen = owner.placement
                owner.logger.logNative("$screen: clicked")
                // The click log line above runs even without analytics. Only the tracked event
                // depends on it.
                if (owner.analytics != null) {
                    EventTracker.track(TrackedEvent("ad_native_banner_clicked", arrayOf("screen" to screen), 2))
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, negative values included, and is
                // treated as a paid impression.
                val ad = value as MaxAd
                val adNetwork = ad.adNetworkName()
                owner.logger.logNative("${owner.placement}: PAID ${BannerLoader.toAmountFormatted(ad.revenue)} from $adNetwork")
                val analytics = owner.analytics
                // Counters, events, reports and revenue callbacks all need analytics. Without it,
                // an impression produces only the PAID log line.
                if (analytics != null) {
                    val placement = owner.placement
                    val revenue = ad.revenue
                    val ecpm = ad.ecpmUsd()
                    val counterStore = analytics.hub.counterStore
                    // Bump the stored ad counters and read them back under the store's lock.
                    val counters = synchronized(counterStore.lock) {
                        // Each counter is read, incremented by one and written back. For example,
                        // a stored native_count of 4 becomes 5. The three values are then read
                        // again into AdCounters while the lock is still held.
                        val nativeCount = counterStore.prefsStore.prefs.getInt("native_count", 0) + 1
                        counterStore.prefsStore.prefs.edit().putInt("native_count", nativeCount).apply()
                        val bannerAndNativeCount =
                            counterStore.prefsStore.prefs.getInt("banner_and_native_count", 0) + 1
                        counterStore.prefsStore.prefs.edit()
                            .putInt("banner_and_native_count", bannerAndNativeCount).apply()
                        val totalCount = counterStore.prefsStore.prefs.getInt("total_ad_count", 0) + 1
                        counterStore.prefsStore.prefs.edit().putInt("total_ad_count", totalCount).apply()
                        AdCounters(
                            counterStore.prefsStore.prefs.getInt("native_count", 0),
                            counterStore.prefsStore.prefs.getInt("banner_and_native_count", 0),
                            counterStore.prefsStore.prefs.getInt("total_ad_count", 0),
                        )
                    }
                    EventTracker.track(TrackedEvent("ad_native_banner_impression", arrayOf("screen" to placement), 2))
                    analytics.hub.eventBus.post(AdShownEvent(AdFormat.Native, 0))
                    Reporter.logEvent(ReportEvent.AD_IMPRESSION)
                    Reporter.send(ReportPayload(analytics.hub.revenueReporter.session.id))
                    // An empty network name is sent as "unknown". The boolean is true only when
                    // revenue is above zero.
                    Reporter.send(ReportPayload("native", adNetwork.ifEmpty { "unknown" }, revenue > 0.0))
                    analytics.hub.revenueReporter.reportEcpm(AdKind.Native, ecpm)
                    val hub = analytics.hub
                    for ((eventName, eventLabel) in analytics.revenueEventPairs) {
                        // Revenue is in dollars and is multiplied by 100 to give cents, so 0.0125
                        // becomes 1.25. One event is posted per pair, and an empty list posts
                        // none.
                        hub.eventBus.post(AdRevenueEvent(revenue * 100.0, eventName, eventLabel, AdFormat.Native))
                    }
                    RevenueAttribution.report(
                        AdUnitType.NATIVE,
                        revenue,
                        analytics.adUnitId,
                        "YOUR_NATIVE_AD_UNIT_ID",
                        adNetwork,
                    )
                    // The same cents value goes to the optional callback. Nothing is called when
                    // it is null.
                    analytics.hub.onRevenueCents?.invoke(revenue * 100.0)
                    analytics.hub.log(
                        "$placement: impression reported - counters $counters, ${revenue * 100.0} cents " +
                            "(ecpm $ecpm USD) to firebase/grpc/appmetrica/statshub, source " +
                            adNetwork.ifEmpty { "unknown" }
                    )
                }
            }
        }
    }
}
