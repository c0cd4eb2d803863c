package app.fcm

/** The lobby buttons that remote config's lobby_actions list turns on, in the order it gives. */
enum class LobbyAction {
    VIDEO_REWARD,
    DAILY_BONUS,
    DAILY_CHALLENGES,
    SHOP,
    TRADES,
    TOP_INVESTORS,
    PREMIUM,
    LUCKY_BALL,
    DEMO,
    AUCTION,
}
