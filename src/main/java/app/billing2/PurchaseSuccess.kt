package app.billing2


/**
 * Accepts any PlayMarketPurchase, so either purchase wrapper can be reported here.
 */
class PurchaseSuccess(val purchase: PlayMarketPurchase<*>) : PurchaseEvent
