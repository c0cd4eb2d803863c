/*
 * Ad settings snapshot. openApp defaults to 0, isShowAppOpenStateOne defaults to false, and
 * nativeAdsTtlMilliseconds may be null.
 */
package app.ads

data class State(
    val isEnabled: Boolean,
    val interstitialFrequency: Int,
    val openApp: Int = 0,
    val rewardCoolDownSeconds: Int,
    val unlockRewardAdAt: Long,
    val isShowAppOpenStateOne: Boolean = false,
    val nativeAdsTtlMilliseconds: Long?,
    val requestConfirmForReward: Boolean,
    val isAppOpenAdEnabled: Boolean,
    val maxAttemptsCount: Int
)
