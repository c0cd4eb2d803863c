/*
 * Pairs a loaded ad with the wall-clock millisecond time after which it is discarded unshown.
 */
package interstitial

import com.applovin.mediation.ads.MaxInterstitialAd

class TimedInterstitialAd(val expiresAt: Long, val interstitialAd: MaxInterstitialAd)
