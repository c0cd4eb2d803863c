package auction

/**
 * What happened to a user's auction bet; OUTBID opens the in-app outbid message.
 */
enum class BetEvent {
    OUTBID,
    // A bet's kinds on the lot's bet feed (StateCollector): a bet, its reset, an investment.
    BET,
    RESET,
    INVEST,
}
