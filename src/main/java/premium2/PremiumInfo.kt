/*
 * Holds one subscription purchase; the billing date and price may be absent.
 */
package premium2

import java.util.Date

data class PremiumInfo(
    val subscriptionId: String,
    val nextBillingAt: Date?,
    val purchaseTime: Date,
    val price: String?,
    val purchaseToken: String
)
