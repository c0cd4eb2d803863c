package app.billing2

import app.notification.BaseBuilder

/**
 * Accepts any BaseBuilder, so either purchase wrapper can be reported here.
 */
class PurchaseSuccess(val purchase: BaseBuilder<*>) : PurchaseEvent
