package app.idle.task

import logging.LogHolder
import io.grpc.StatusException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import io.grpc.Status.Code as StatusCode

/**
 * Runs [block] under [timeout], retrying up to [attempts] - 1 times when it times out or fails
 * with an UNAVAILABLE or INTERNAL status. The wait between attempts starts at [initialDelay] and
 * grows by [factor] up to [maxDelay]; the last attempt runs [block] without a timeout.
 */
suspend fun <T> retryCall(
    attempts: Int,
    initialDelay: Long,
    maxDelay: Long,
    factor: Double,
    timeout: Long,
    block: suspend () -> T,
): T {
    var currentDelay = initialDelay
    // With attempts of 1 or less this loop is skipped and block runs once, untimed.
    repeat(attempts - 1) {
        try {
            return withTimeout(timeout) { block() }
        } catch (e: StatusException) {
            LogHolder.logger.k()
            val code = e.status.code
            // Other status codes are rethrown at once, with no wait or retry.
            if (code != StatusCode.UNAVAILABLE && code != StatusCode.INTERNAL) {
                throw e
            }
        } catch (e: TimeoutCancellationException) {
            LogHolder.logger.k()
        }
        delay(currentDelay)
        // Example: initialDelay 100, factor 2.0, maxDelay 500 gives waits 100, 200, 400, 500.
        currentDelay = minOf((currentDelay * factor).toLong(), maxDelay)
    }
    // Any failure here reaches the caller.
    return block()
}
