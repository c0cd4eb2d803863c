package app.marketplace.chest

/**
 * The confirm-purchase view model's events (lost): the purchase done (PurchaseCompleted) is the dialog collector's
 * ChartAction (go back); a store item to buy (BuyClick), which the collector takes as a PurchaseRequest of the product
 * and user id, which purchase() does not have.
 */
object ChartAction : ChartStoreState

typealias PurchaseCompleted = ChartAction

object BuyClick : ChartStoreState
