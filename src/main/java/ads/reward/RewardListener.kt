package ads.reward

/** Told whether a rewarded ad is pending (RewardFacade.addRewardListener). */
fun interface RewardListener {
    fun onChanged(pending: Boolean)
}
