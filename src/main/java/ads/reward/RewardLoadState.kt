package ads.reward

/** Whether a rewarded ad is ready to show (RewardFacade's and RewardAdManager's state). */
enum class RewardLoadState { Loading, Ready }
