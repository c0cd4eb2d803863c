package app.nativeads

import com.applovin.mediation.nativeAds.MaxNativeAdView

/** A loaded native ad view ready to attach. */
class NativeAdViewHolder(val view: MaxNativeAdView) : LoadResult
