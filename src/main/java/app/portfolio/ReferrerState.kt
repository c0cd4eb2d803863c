/*
 * Holds the referrer screen's loading flag, bonus amount and optional referral stats, changed only
 * through copy.
 */
package app.portfolio

import app.selvovo.game.ReferralStats

data class ReferrerState(
    val loading: Boolean,
    val bonus: Double,
    val referralStats: ReferralStats?,
) {
    override fun toString(): String =
        "State(loading=$loading, bonus=$bonus, referralStats=$referralStats)"
}
