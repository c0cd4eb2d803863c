package app.marketplace.set

/**
 * The companion object that MarketplaceSetGroup holds; it has no members.
 */
class MarketplaceSetGroupFactory
