/*
 * Groups a referrer's id, name, money, referral count and reward bonus state.
 */
package app.selvovo.game

data class ReferralStats(
	val referrerID: String,
	val money: Double,
	val referrals: Int,
	val referrerName: String,
	val isActiveBonus: Boolean,
	val rewardSize: Double
)
