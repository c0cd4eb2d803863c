/*
 * Holds the native-ad settings in a data class where every field has a default, so
 * NativeAdsConfig() yields all defaults. nativeBackoffIntervalsSec is comma-separated seconds,
 * which NativeAdLoadScheduler parses and replaces with 15, 30, 60 when nothing parses.
 */
package app.nativeads

data class NativeAdsConfig(
     val isAdEnabled: Boolean = true,
     val nativeAdRefreshRateSec: Long = 15L,
     val showMediaInNativeAd: Boolean = true,
     val cpmThresholdPercentNative: Int = 10,
     val nativeBackoffIntervalsSec: String = "15,30,60",
     val cpmBackoffDisabled: Boolean = false,
     val adSessionTimeoutMin: Long = 30L,
     val adLoadAttempts: Int = 1,
     val retryAdLoadCooldownSec: Long = 180L,
     val retryAdLoadIntervalSec: Long = 5L,
     val isCustomRevenueTrackingEnabled: Boolean = true,
     val minHeightDp: Int = 50
)
