package calnotix

/**
 * An event of the auction-won dialog: MarketCategoryState or DefaultConfig.
 */
abstract class CalnoTixEvent
