/*
 * Sends ad revenue, named actions and screen views to a local analytics log and, only while
 * enabled is true, on to AnalyticsBridge. Each track method logs locally first and then returns if
 * tracking is disabled, so local logs are kept even while remote reporting is off. Every bridge
 * call is wrapped in runCatching, so a failing bridge never throws back into the caller. The track
 * and log overloads only forward to trackAction and trackScreen.
 */
package app.analytics

import app.analytics3.AdFormat
import app.analytics3.AnalyticsBridge
import app.logging.AnalyticsDestination
import app.logging.AnalyticsLogger
import logging.LogHolder

object AnalyticsTracker {
    @JvmField var enabled = false
    /**
     * Matches exactly three uppercase letters: USD passes, while usd or USDT fail.
     */
    val CURRENCY_PATTERN = "^[A-Z]{3}$".toRegex()
    fun trackAdRevenue(adFormat: AdFormat, revenue: Double, screen: String?, placement: String, mediaSource: String) {
        LogHolder.logger.g(*arrayOf<Any>())
        AnalyticsLogger.log(AnalyticsDestination.Analytics, "LumaviewAdRevenue", "$adFormat ${revenue} USD screen=$screen placement=$placement mediator=applovin mediaSource=$mediaSource")
        // Revenue that is zero, negative, NaN or infinite is logged locally but never reaches the
        // bridge; for example, 0.0 stops here.
        if (!enabled || !revenue.isFinite() || revenue <= 0) return
        val currency = "USD".uppercase()
        if (!currency.matches(CURRENCY_PATTERN)) { LogHolder.logger.H(); return }
        runCatching {
            // Blank optional strings are passed to the bridge as null, not as empty text.
            AnalyticsBridge.logAdRevenue(adFormat, revenue, currency,
                if (screen.isNullOrBlank()) null else screen,
                if (placement.isBlank()) null else placement,
                if ("applovin".isBlank()) null else "applovin",
                if (mediaSource.isBlank()) null else mediaSource)
        }.onFailure { LogHolder.logger.n(*arrayOf<Any>()) }
    }
    fun trackEvent(action: ActionName, params: Map<String, Any> = emptyMap()) {
        LogHolder.logger.g(*arrayOf<Any>())
        AnalyticsLogger.log(AnalyticsDestination.Analytics, "LumaviewEvent", "${action.eventName} $params")
        if (!enabled) return
        runCatching { AnalyticsBridge.logEvent(action.eventName, params) }.onFailure { LogHolder.logger.n(*arrayOf<Any>()) }
    }
    @JvmStatic fun trackAction(action: ActionName) = trackEvent(action)
    // The screens also call trackAction and trackScreen as track.
    @JvmStatic fun track(action: ActionName) = trackAction(action)
    @JvmStatic fun track(screen: RatingEvent) = trackScreen(screen)
    // The pro chart practice calls trackScreen as log.
    @JvmStatic fun log(screen: RatingEvent) = trackScreen(screen)
    @JvmStatic fun trackScreen(screen: RatingEvent) {
        LogHolder.logger.g(*arrayOf<Any>())
        AnalyticsLogger.log(AnalyticsDestination.Analytics, "LumaviewScreen", screen.screenName)
        if (!enabled) return
        runCatching { AnalyticsBridge.logScreenView(screen.screenName) }.onFailure { LogHolder.logger.n(*arrayOf<Any>()) }
    }
}
