package app.billing2

import com.android.billingclient.api.ProductDetails

class Subscription(
    override val id: String,
    val period: BillingPeriod,
    val startedAt: Long = 0L,
    val formattedPrice: String,
    val offerToken: String?,
    val basePlanId: String?,
    val priceMicros: Int,
    val trialDays: Int,
    val currency: String,
    val payload: ProductDetails,
    val offerTag: String? = offerToken,
    val expiresAt: Long = 0L,
    // What the store's pricing phases add: the introductory phase's price, the discount against
    // the base plan in percent, and the recurring price in micros.
    val introductoryPrice: String? = null,
    val discount: Int = 0,
    val priceAnnualMicros: Long = 0L,
) : Product {
    /**
     * Prints only id, period and formatted price; tokens, plan ids, timestamps and the product
     * details payload are omitted.
     */
    override fun toString(): String =
        "Subscription(id='$id', period=$period, formattedPrice='$formattedPrice')"
}
