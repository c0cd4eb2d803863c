package app.base

import app.billing2.PurchaseEvent
import ui.BaseViewModel

/**
 * Lost base of the view models that follow the store's purchase events (the special offer's): each event of
 * BillingService.getUpdates reaches onPurchaseStatusChanged. No file shows the base doing more with an event, so it
 * keeps none; the offer closes on the player's premium instead.
 */
abstract class BaseBillingViewModel : BaseViewModel() {
    open fun onPurchaseStatusChanged(status: PurchaseEvent) = Unit
}
