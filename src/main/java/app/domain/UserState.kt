/*
 * Immutable snapshot of the profile's user section. Rank, rank percent and level are nullable, so
 * an absent value is null rather than a number.
 */
package app.domain

data class UserState(
    val displayName: String,
    val photoUrl: String,
    val daysWithUs: Int,
    val userLoading: Boolean,
    val canReg: Boolean,
    val position: Int?,
    val positionPercent: Int?,
    val isPremium: Boolean,
    val registrationBonus: Double,
    val registrationBonusCoins: Int,
    val level: Int?,
    val progressLevel: Float,
    val progressLeft: Long,
    val customization: List<Any>,
    val hasUnreadMessages: Boolean
) {
}
