/*
 * Event that pairs a Subscription with the ID of its user.
 */
package premium

import app.billing2.Subscription
import app.functions.GlobalStatsResponse

class ItemUserEvent(
    val item: Subscription,
    val userId: String
): GlobalStatsResponse()
