/*
 * Wraps a subscription Purchase; toString lists the wrapped purchase's product ids, joined by
 * commas.
 */
package app.billing2

import com.android.billingclient.api.Purchase

class PlayMarketSubscriptionPurchase(
    purchase: Purchase
) : PlayMarketPurchase<Purchase>(purchase) {
    override fun toString(): String =
        "PlayMarketSubscriptionPurchase(id='${value.products.joinToString()}')"
}
