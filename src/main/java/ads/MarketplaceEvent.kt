package ads

/** A one-off event that the marketplace sends to its screen. */
interface MarketplaceEvent
