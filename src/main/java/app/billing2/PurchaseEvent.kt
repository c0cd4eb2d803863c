package app.billing2

/** The outcome of a purchase flow: PurchaseSuccess or PurchaseFailure. */
interface PurchaseEvent
