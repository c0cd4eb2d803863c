/*
 * Describes a consumable store product, keeping the store's ProductDetails alongside its prices;
 * toString prints only id and formattedPrice.
 */
package app.billing2

import com.android.billingclient.api.ProductDetails

class PlayMarketConsumable(
    override val id: String,
    val formattedPrice: String,
    val price: Double,
    val currency: String,
    val payload: ProductDetails,
    val tag: String?
) : Product {
    override fun toString(): String =
        "PlayMarketConsumable(id='$id', formattedPrice='$formattedPrice')"
}
