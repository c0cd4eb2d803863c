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
)
