package app.messages2

/**
 * What an inbox message is about; the messages list picks each row's icon by it.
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
}
