package app.analytics3

/** The ad formats whose revenue AnalyticsTracker.trackAdRevenue hands on. */
enum class AdFormat {
    AppOpen,
    Interstitial,
    Native,
    Rewarded,
    RewardedInterstitial,
}
