package app.marketplace.chest

/** The confirm-purchase view model's events (lost): a store item to buy (BuyClick), the purchase done (PurchaseCompleted). */
object BuyClick : ChartStoreState

object PurchaseCompleted : ChartStoreState
