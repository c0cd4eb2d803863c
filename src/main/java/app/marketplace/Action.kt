package app.marketplace

/**
 * An action of the tournament preview screen (MarketAction.PARTICIPATE to ENTER).
 */
interface Action
