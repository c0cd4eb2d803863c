package app.rewardedads

/**
 * Where the rewarded-ad controller stands: a request out, an ad queued and ready to show, an ad
 * queued while the show cooldown runs, or given up (retries or the manual attempt limit used up).
 */
enum class RewardedState {
    Loading,
    Pending,
    CoolDown,
    Failed,
}
