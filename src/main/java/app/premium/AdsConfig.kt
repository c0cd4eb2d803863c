/*
 * Groups the ad tuning values into one immutable object with value equality.
 */
package app.premium

/**
 * ecpmConfig is an untyped map whose keys and values callers must cast, and
 * nativeAdsTtlMilliseconds is the only nullable field.
 */
data class AdsConfig(
    val rewardDialogRequest: Boolean,
    val ecpmConfig: Map<*, *>,
    val interstitialFrequency: Long,
    val rewardCooldownSeconds: Long,
    val openApp: Long,
    val firstStartDisableInterstitial: Boolean,
    val nativeAdsTtlMilliseconds: Long?,
    val repairBoostCooldown: Long,
    val shopItemListRefreshCooldown: Long,
    val adChestCooldown: Long,
    val showOpenAppCooldownMinutes: Long,
    val showOpenAppMinimizeTimeThresholdSeconds: Long,
    val appOpenAdEnabled: Boolean,
    val maxAttemptsCount: Int,
)
