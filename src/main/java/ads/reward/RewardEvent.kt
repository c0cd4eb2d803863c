package ads.reward

/**
 * What RewardEventBus reports about a rewarded ad. The collectors act on the ordinal, so the
 * order stays: 0 the wait was cancelled, 1 the ad is shown, 2 the ad failed to load, 3 its reward was granted.
 */
enum class RewardEvent { Cancel, Show, Failed, Rewarded }
