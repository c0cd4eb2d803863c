package app.market

/**
 * What a market prize or lookup is keyed by: an item id, an item, or coins and money.
 */
interface MarketKey
