package animation

import analytics3.AnalyticsRepository

/**
 * What MainActivity hands each ad controller (R8 merged it under three names: this one for the
 * rewarded controller, adgroups.AppOpenAdsGroup and adgroups.InterstitialAdsGroup for the other
 * two): the analytics repository the controllers send their ads events to, a lambda the
 * controller calls (the app-open and interstitial ones ask whether the activity still stands,
 * the rewarded one asks the main view model to recheck rewarded availability) and, for the
 * rewarded controller, where tracking events go.
 */
class MultiPurposeHolder(
    val ads: AnalyticsRepository,
    val check: () -> Any?,
    val onTrackingEvent: ((Any?) -> Unit)? = null,
) {
    /** A native banner request of [placement], handed to [onTrackingEvent]. */
    fun logBannerRequest(placement: String) {
        onTrackingEvent?.invoke(mapOf("event" to "native_request", "placement" to placement))
    }

    /** A native banner load of [placement] that failed with [code]. */
    fun logLoadFailure(code: Int, placement: String, message: String) {
        onTrackingEvent?.invoke(mapOf("event" to "native_load_failed", "placement" to placement, "code" to code, "message" to message))
    }
}
