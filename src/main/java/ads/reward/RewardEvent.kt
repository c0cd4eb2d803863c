package ads.reward

/**
 * What RewardEventBus reports about a rewarded ad. The collectors act on the ordinal, so the
 * order stays: 0 the wait was cancelled, 1 the ad is shown, 2 the ad failed to load. Rewarded is the not-enough-money
 * dialog's name for a granted reward; this build's controller hands rewards to the reward listeners and sends no event.
 */
enum class RewardEvent { Cancel, Show, Failed, Rewarded }
