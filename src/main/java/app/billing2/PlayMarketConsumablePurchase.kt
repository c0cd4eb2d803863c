/*
 * Wraps a consumable Purchase; toString lists the wrapped purchase's product ids, joined by
 * commas.
 */
package app.billing2

import com.android.billingclient.api.Purchase

class PlayMarketConsumablePurchase(
    purchase: Purchase,
) : PlayMarketPurchase<Purchase>(purchase) {
    override fun toString(): String =
        "PlayMarketConsumablePurchase(id='${value.products.joinToString()}')"
}
