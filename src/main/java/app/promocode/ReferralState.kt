/*
 * Immutable state for the referral code screen; each change replaces it through copy.
 */
package app.promocode

import app.selvovo.game.ReferralStats

data class ReferralState(
    val loading: Boolean,
    val referralStats: ReferralStats?,
    val refName: String?,
    val bonusIsActivated: Boolean,
    val rewardSize: Double,
    val hasError: Boolean,
) {
    /**
     * The hash uses every property plus a fixed false, so states that the generated equals calls
     * equal still hash the same. For example, loading=false starts at 1237, and mixing in false
     * gives 1237*31+1237 = 39584.
     */
    override fun hashCode(): Int {
        var result = loading.hashCode()
        // "sending" is always false but still takes part in the hash
        result = result * 31 + false.hashCode()
        result = result * 31 + (referralStats?.hashCode() ?: 0)
        result = result * 31 + (refName?.hashCode() ?: 0)
        result = result * 31 + bonusIsActivated.hashCode()
        result = result * 31 + rewardSize.hashCode()
        result = result * 31 + hasError.hashCode()
        return result
    }

    /**
     * Labels the output State and prints a sending=false entry that is not one of the properties.
     */
    override fun toString(): String {
        return "State(" +
                "loading=$loading, " +
                "sending=false, " +
                "referralStats=$referralStats, " +
                "refName=$refName, " +
                "bonusIsActivated=$bonusIsActivated, " +
                "rewardSize=$rewardSize, " +
                "hasError=$hasError)"
    }
}
