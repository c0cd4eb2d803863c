package app.analytics3

/**
 * The ad formats whose impressions and revenue go to analytics. EventFactory labels a revenue
 * event by the ordinal (native, reward, inter, reward_inter, app_open), so the order stays.
 */
enum class AdFormat(val key: String) {
    Native("native"),
    Rewarded("reward"),
    Interstitial("inter"),
    RewardedInterstitial("reward_inter"),
    AppOpen("app_open"),
}
