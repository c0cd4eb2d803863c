/*
 * Logs the failure, waits two seconds, then decides whether the failed feed flow is retried.
 */
package app.trading

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RetryOnErrorLambda(
    private val owner: ServerHost,
) {
    // Returns whether the feed should be retried after the failure.
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        cause: Throwable,
        attempt: Long,
    ): Boolean {
        owner.logger.logErrorWithTag("TradingService2", "retryWhen $attempt (startFeeds)", cause)
        delay(2_000)
        // resubscribeAll runs before the check, even when false is returned. Cancellation, or a
        // message containing "channel shutdown" in any case, stops retries.
        owner.resubscribeAll()
        val isCancellation = cause is CancellationException
        val message = cause.message
        val isShutdown = message != null && message.contains("channel shutdown", true)
        return !(isCancellation || isShutdown)
    }
}
