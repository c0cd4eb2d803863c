package auction

/**
 * What happened to a user's auction bet; OUTBID opens the in-app outbid message.
 */
enum class BetEvent {
    OUTBID,
}
