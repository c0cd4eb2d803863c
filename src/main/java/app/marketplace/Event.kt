package app.marketplace

/**
 * An effect of the tournament preview screen (MarketEvent).
 */
interface Event
