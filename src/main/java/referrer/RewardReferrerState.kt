package referrer

/**
 * The reward the referrer dialog shows: the money the invited user brought in.
 */
data class RewardReferrerState(val money: Int)
