package app.trading

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.coroutineContext

/**
 * ServerClock's sync loop (its lost launch block; the decompiled copy stood in another version's
 * ServerConnectionMonitor as `monitor()`, moved here): while the app is in the foreground it asks
 * the chronos repository for the server's time and keeps the offset, and reports the connection
 * lost ([ServerClock.offsetState] false) after more than three failures in a row.
 */
class ClockSyncLambda(private val clock: ServerClock) {
    suspend fun run() {
        val synced = clock.offsetState
        val trades = clock.logger
        while (coroutineContext.isActive) {
            trades.logDebug("ChronosServiceLog", "Server connection: ${clock.synced}")
            // While not synced, no request is made and the state is checked again every 2 s.
            if (!clock.synced) {
                delay(2000L)
                continue
            }
            // Taken before the request so that the delay below also subtracts the time the request
            // took.
            val rawTime = System.currentTimeMillis()
            val result = runCatching {
                // A request slower than 6 s throws a timeout, which runCatching turns into a
                // failed result.
                withTimeout(6000L) { clock.chronosRepository.serverTime() }
            }
            result.onSuccess { serverTime ->
                clock.retryCount = 0
                // Example: a server time of 100500 read at local 100200 gives an offset of 300 ms,
                // with the request's travel time included.
                clock.serverOffset = serverTime - System.currentTimeMillis()
                synced.value = true
            }
            // After more than three failed attempts the connection is reported as lost.
            if (result.exceptionOrNull() != null && clock.synced && ++clock.retryCount > 3) {
                synced.value = false
            }
            trades.logDebug("ChronosServiceLog", "Server connection: ${result.isSuccess}")
            // A success waits 10 s. Failures back off 2 s, 4 s, then at most 6 s; the counter
            // resets only on success.
            val next = if (result.isSuccess) {
                10000L
            } else {
                (clock.retryCount * 2000L).coerceAtMost(6000L)
            }
            // Example: a successful request that took 1500 ms waits 8500 ms. A non-positive delay
            // returns at once.
            delay(next - (System.currentTimeMillis() - rawTime))
        }
    }
}
