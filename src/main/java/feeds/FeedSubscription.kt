package feeds

import app.selvovo.com.domain.models.Place

/**
 * A screen's ([place]) subscription to the live feed's candles of a pair and time frame; its text,
 * `pair:timeFrame`, is what the feed is sent.
 */
data class FeedSubscription(val place: Place, val pair: String, val timeFrame: String) {
    override fun toString() = "$pair:$timeFrame"
}
