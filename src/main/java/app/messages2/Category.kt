package app.messages2

/**
 * What an inbox message is about; the messages list picks each row's icon by it. The last four are the notification
 * settings' categories (the settings screen's rows, which the notification settings' view model names).
 */
enum class Category {
    DEAL_AUTO_CLOSED,
    AUCTION,
    AUCTION_OWN_MOVED,
    ACHIEVEMENT,
    TEXT,
    TOURNAMENT,
    DEAL,
    SPIN,
    REDEEM_CODE,
    TRADE_CATEGORY,
    TOURNAMENT_CATEGORY,
    MARKET_CATEGORY,
    INVEST_EMPIRE_CATEGORY,
}
