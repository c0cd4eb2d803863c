package app.nativeads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView

/**
 * A loaded native ad with its load and expiry times.
 *
 * @property ad the ad that [view] was built from.
 */
class LoadedNativeAd(
     val loadTime: Long,
     val expireTime: Long,
     val ad: MaxAd,
     val view: MaxNativeAdView
)
