package app.lobby

/**
 * A null level hides the level label and the progress bar.
 */
data class UserState(
    val photoUrl: String, val userLoading: Boolean,
    val canReg: Boolean,
    val isPremium: Boolean,
    val hasUnreadMessages: Boolean,
    val customization: List<Any>,
    val level: Int?,
    val progressLevel: Float,
    val registrationBonus: Double,
    val registrationBonusCoins: Int,
    val challengesCount: Int
)
