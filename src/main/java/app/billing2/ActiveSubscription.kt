/*
 * Immutable record of one active subscription.
 */
package app.billing2

class ActiveSubscription(
    val productId: String,
    val formattedPrice: String?,
    val purchaseToken: String,
    val renewingAt: Long?,
    val purchasedAt: Long
) {
    /**
     * The printed text includes every field except purchaseToken.
     */
    override fun toString(): String =
        "ActiveSubscription(productId='$productId', formattedPrice=$formattedPrice, renewingAt=$renewingAt, purchasedAt=$purchasedAt)"
}
