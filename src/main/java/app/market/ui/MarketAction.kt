package app.market.ui

/**
 * An action of the market's customization screen: a filter or an item was picked.
 */
interface MarketAction
