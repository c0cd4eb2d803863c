package app.mappers

import app.account.User
import app.data.AccountSession
import app.data.AccountSessionBuilder
import app.data.UserInfoBuilder
import app.data.UserProfile2
import app.geo.Dimensions
import app.messages.UpgradeLevel
import app.selvovo.game.Premium
import app.selvovo.game.UserInfo
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/** A part level of the level config: the level and the upgrade points it needs (width, height). */
fun UpgradeLevel.toSummary(): Dimensions = Dimensions(level, upgradeAmount)

/** End of the user's "premium" temporary role in epoch milliseconds, 0 without one (as toUser reads it). */
private fun User.premiumValidTo(): Long =
    accessMeta.temporaryRolesList.find { it.role == "premium" }?.validTo ?: 0L

/** The server's user as the app's user info; lastLoggedIn is in epoch milliseconds. */
fun User.toUserInfo(): UserInfo {
    val premiumTo = premiumValidTo()
    return UserInfo(
        id,
        displayName,
        email,
        photoUrl,
        referralCode,
        country,
        Date(createdAt),
        timezone,
        lastTimeOnline = LocalDateTime.ofInstant(Instant.ofEpochMilli(lastLoggedIn), ZoneId.systemDefault()),
        number = number,
        isTelegramTester = isTelegramTester,
        premium = if (premiumTo == 0L) null else Premium(Date(premiumTo)),
    )
}

/** The stored session (user.pb) holding the server's user as its user info. */
fun User.toAccountSession(): AccountSession {
    val info = (UserProfile2.newBuilder() as UserInfoBuilder).apply {
        setId(id)
        setDisplayName(displayName)
        setEmail(email)
        setPhotoUrl(photoUrl)
        setCountry(country)
        setReferralCode(referralCode)
        setCreatedAt(createdAt)
        setNumber(number)
        setIsTelegramTester(isTelegramTester)
        setPremiumExpiredTimeMills(premiumValidTo())
    }.build() as UserProfile2
    return (AccountSession.getDefault().toBuilder() as AccountSessionBuilder).apply { setUserInfo(info) }.build() as AccountSession
}
