package app.marketplace

/**
 * An action of the tournament preview screen (MarketAction.ONE to FOUR).
 */
interface Action
