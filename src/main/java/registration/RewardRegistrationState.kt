package registration

/** The registration-reward dialog's state: loaded once the trade params have come, and its two rewards. */
data class RewardRegistrationState(val isLoaded: Boolean, val reward: Int, val rewardCoins: Int)
