/*
 * Pairs a chosen subscription with a user id, carried by purchaseEvents.
 */
package premium.offers

import app.billing2.Subscription

class OfferSelection(
    val item: Subscription,
    val userId: String,
)
