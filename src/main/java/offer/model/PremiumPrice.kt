/*
 * One plan's display prices, with optional intro terms, discount, offer token and subscription,
 * defaulting to null or zero.
 */
package offer.model

import app.billing2.Subscription

data class PremiumPrice(
    val price: String,
    val oldPrice: String? = null,
    val introductoryPrice: String? = null,
    val introductoryDays: Int = 0,
    val discount: Int? = null,
    val offerToken: String? = null,
    val payload: Subscription? = null,
)
