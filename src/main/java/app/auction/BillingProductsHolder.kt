package app.auction

/**
 * The companion object that ConfigHolder holds; it has no members.
 */
class BillingProductsHolder
