/*
 * A serializable user profile with a derived display name and a premium flag, where withUserName
 * rebuilds it with a new name and every other field unchanged.
 */
package app.selvovo.game

import java.io.Serializable
import java.time.LocalDateTime
import java.util.Date

data class UserInfo(
    val id: String,
    val userName: String,
    val email: String,
    val photoUrl: String,
    val referralCode: String,
    val country: String,
    val createdAt: Date,
    val timeZone: String,
    val isOnline: Boolean = true,
    val lastTimeOnline: LocalDateTime,
    val number: Int,
    val isTelegramTester: Boolean,
    val premium: Premium? = null,
    val isMy: Boolean = false,
) : Serializable {
    // Falls back to a numbered placeholder when no user name is set
    val displayName: String
        get() = if (userName.isBlank()) "User #$number" else userName
    /**
     * True exactly when premium is non-null, because expiredTime is a non-nullable Date.
     */
    val hasPremium: Boolean
        get() = premium?.expiredTime != null

    companion object {
        fun withUserName(info: UserInfo, userName: String): UserInfo {
            // Arguments are positional, so their order must track the constructor, and a new
            // parameter with a default would still compile but be reset to that default here.
            return UserInfo(
                info.id,
                userName,
                info.email,
                info.photoUrl,
                info.referralCode,
                info.country,
                info.createdAt,
                info.timeZone,
                info.isOnline,
                info.lastTimeOnline,
                info.number,
                info.isTelegramTester,
                info.premium,
                info.isMy,
            )
        }
    }
}
