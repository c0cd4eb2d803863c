package ads.reward

/** What RewardAdManager tells of a shown rewarded ad: the reward was earned, or not. */
interface RewardCallback {
    fun onRewardEarned()
    fun onRewardFailed()
}
