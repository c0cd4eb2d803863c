package app.billing2

import app.notification.BaseBuilder
import com.android.billingclient.api.Purchase

class PlayMarketConsumablePurchase(
    purchase: Purchase,
) : BaseBuilder<Purchase>(purchase) {
    /**
     * Lists every product id of the wrapped purchase, joined with ", ".
     */
    override fun toString(): String =
        "PlayMarketConsumablePurchase(id='${value.products.joinToString()}')"
}
