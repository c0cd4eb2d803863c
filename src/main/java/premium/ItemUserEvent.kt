package premium

import app.billing2.Subscription

/**
 * Pairs a subscription with the user id as a GlobalStatsResponse.
 */
class ItemUserEvent(
    val item: Subscription,
    val userId: String
): GlobalStatsResponse()
