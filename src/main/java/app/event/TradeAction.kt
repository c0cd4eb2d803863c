package app.event

/**
 * Parent of the trade changes (deals opened and closed, pair, multiplier, settings) that the trade
 * flows pass on.
 */
abstract class TradeAction
