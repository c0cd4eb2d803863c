/*
 * Carries a user's profile and online status as a kotlinx.serialization type.
 */
package app.selvovo.com.data.entity

import kotlinx.serialization.Serializable

/**
 * Only premiumExpiredAt and isMy have defaults, so decoding tolerates their absence; other missing
 * fields make it fail.
 */
@Serializable
class JsonUserInfo(
    val id: String,
    val displayName: String,
    val email: String,
    val photoUrl: String,
    val referralCode: String,
    val country: String,
    val createdAt: Long,
    val timeZone: String,
    val isOnline: Boolean,
    val lastTimeOnline: Long,
    val number: Int,
    val isTelegramTester: Boolean,
    val premiumExpiredAt: Long? = null,
    val isMy: Boolean = false
)
