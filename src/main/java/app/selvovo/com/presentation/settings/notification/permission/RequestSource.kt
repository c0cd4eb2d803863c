package app.selvovo.com.presentation.settings.notification.permission

/**
 * Where the notification permission request comes from; the permission screen picks its text and
 * analytics action by it, and the helper remembers per source that it has asked.
 */
enum class RequestSource {
    TRADE_SCREEN,
    TP_SL,
    LOT,
    IE,
    DAILY,
    CHALLENGE;

    /** The names the requesting screens use for the same sources. */
    companion object {
        @JvmField val Start = TRADE_SCREEN
        @JvmField val Trade = TP_SL
        @JvmField val Auction = LOT
        @JvmField val DordeVo = IE
        @JvmField val DailyBonus = DAILY
        @JvmField val Challenges = CHALLENGE
    }
}
