package app.bet

/**
 * Events that the outbid dialog sends (BidRequest).
 */
abstract class ActionType
