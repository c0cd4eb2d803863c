package analytics.events2

/**
 * The ad format that an ads event is about. EventFactory labels the formats by their order:
 * native, reward, inter, reward_inter, app_open.
 */
enum class ChartAction {
    Native,
    Reward,
    Interstitial,
    RewardInterstitial,
    AppOpen,
}
