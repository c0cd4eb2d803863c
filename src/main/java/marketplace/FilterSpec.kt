package marketplace

/** A one-off event that MarketplaceViewModel sends to its screen. */
interface FilterSpec
