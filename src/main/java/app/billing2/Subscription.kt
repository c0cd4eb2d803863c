package app.billing2

import com.android.billingclient.api.ProductDetails

class Subscription(
    override val id: String,
    val period: BillingPeriod,
    val startedAt: Long,
    val formattedPrice: String,
    val offerToken: String?,
    val basePlanId: String?,
    val priceMicros: Int,
    val trialDays: Int,
    val currency: String,
    val payload: ProductDetails,
    val offerTag: String?,
    val expiresAt: Long,
) : Product {
    /**
     * Prints only id, period and formatted price; tokens, plan ids, timestamps and the product
     * details payload are omitted.
     */
    override fun toString(): String =
        "Subscription(id='$id', period=$period, formattedPrice='$formattedPrice')"
}
