/*
 * Navigation state asking the dialog to start buying item for userId.
 */
package app.marketplace.chest

import app.billing2.PlayMarketConsumable

class PurchaseRequest(val item: PlayMarketConsumable, val userId: String) : ChartStoreState
