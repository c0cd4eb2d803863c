package app.analytics4

import app.marketplace.chest.AnalyticsClient

/** Runs one of two client calls, chosen by [caseIndex], with a key and a millisecond value. */
internal class FlushLambda(
    private val caseIndex: Int,
    private val client: AnalyticsClient,
    private val key: String,
    private val delayMillis: Long,
) {
    suspend operator fun invoke() {
        // Any caseIndex other than 0 calls sendAppsFlyerId, so no index value throws.
        when (caseIndex) {
            0 -> client.sendAppLanguage(key, delayMillis)
            else -> client.sendAppsFlyerId(key, delayMillis)
        }
    }
}
