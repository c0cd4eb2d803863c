/*
 * Immutable snapshot of the lobby user header. The kind 3 branch of LobbyEffectCollector reads
 * photoUrl, userLoading, customization, level, progressLevel and challengesCount. The
 * registration, premium and message fields are not read there.
 */
package app.lobby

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
) {
    /**
     * Bits run from 1 for photoUrl to 1024 for challengesCount, so mask 64 keeps s.level and takes
     * the other ten fields from the arguments. photoUrl and customization are unwrapped with !!,
     * so a null there throws NullPointerException unless bit 1 or 32 is set.
     */
    companion object {
        // The Java callers' copy form: a field whose bit (in declaration order) is set in mask keeps the state's value.
        @JvmStatic
        fun copy(s: UserState, photoUrl: String?, userLoading: Boolean, canReg: Boolean, isPremium: Boolean, hasUnreadMessages: Boolean,
                 customization: List<Any>?, level: Int?, progressLevel: Float, registrationBonus: Double, registrationBonusCoins: Int,
                 challengesCount: Int, mask: Int) = UserState(
            if (mask and 1 != 0) s.photoUrl else photoUrl!!, if (mask and 2 != 0) s.userLoading else userLoading,
            if (mask and 4 != 0) s.canReg else canReg, if (mask and 8 != 0) s.isPremium else isPremium,
            if (mask and 16 != 0) s.hasUnreadMessages else hasUnreadMessages, if (mask and 32 != 0) s.customization else customization!!,
            if (mask and 64 != 0) s.level else level, if (mask and 128 != 0) s.progressLevel else progressLevel,
            if (mask and 256 != 0) s.registrationBonus else registrationBonus,
            if (mask and 512 != 0) s.registrationBonusCoins else registrationBonusCoins,
            if (mask and 1024 != 0) s.challengesCount else challengesCount,
        )
    }
}
