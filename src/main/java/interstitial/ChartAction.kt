package interstitial

import com.applovin.mediation.ads.MaxInterstitialAd

/**
 * The interstitial controller's SDK side: its one MaxInterstitialAd, the request in flight (its
 * group [params] and [loadCallback]), whether an ad is on screen, a request held back while it is
 * ([pendingUnitId]) and what runs when the ad on screen closes.
 */
class ChartAction {
    var interstitialAd: MaxInterstitialAd? = null
    var params: Pair<String, String>? = null
    var loadCallback: InterstitialLoadCallback? = null
    var showing: Boolean = false
    var pendingUnitId: String? = null
    var onClose: (() -> Unit)? = null
}

/** The load a request started: [extraAttempt] is true for the one extra attempt after max retries. */
class InterstitialLoadCallback(val controller: InterstitialAdController, val extraAttempt: Boolean)
