/*
 * Snapshot of the invite dialog: referral code, bonus, image variant and loading flag.
 */
package app.config2

data class InviteState(
    val loading: Boolean,
    val code: String?,
    val type: Int,
    val bonus: Int
)
