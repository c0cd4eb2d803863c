/*
 * Loads the next and end times of a cooldown and turns them into milliseconds left. It then either
 * sets a finished state at once or counts down on a one-second ticker until the time runs out, and
 * then cancels its own job. A failure while loading skips both and only reaches the logging call.
 */
package app.alsano

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ticker
import reducers.StateReducer
import app.cache.RepairCooldownSaver as CooldownRepository
import timers.TimeLeftReducer

internal suspend fun timerCoroutine(owner: ChestViewModel) {
    val result = kotlin.runCatching {
        (owner.deps.cooldownRepository as CooldownRepository).fetchCooldownTimes() as Pair<*, *>
    }
    if (result.isSuccess) {
        val identity = result.getOrThrow()
        val next = (identity.first as Number).toLong()
        val end = (identity.second as Number).toLong()
        val untilNext = next - System.currentTimeMillis()
        val untilEnd = end - System.currentTimeMillis()
        owner.updateState(TimeLeftReducer(untilEnd, 2))
        // Example: end already passed with next still 60000 ms away applies reducer 17; with both
        // passed, it applies 18.
        if (untilEnd <= 0L) {
            if (untilNext > 0) {
                owner.updateState(StateReducer(17))
            } else {
                owner.updateState(StateReducer(18))
            }
        } else {
            // Counts the remaining time down once per second
            val tickerChannel = ticker(1000L, 1000L)
            // The ref holds milliseconds, cut by 1000 per tick: 2500 becomes 1500, then 500, then
            // -500, and -500 is written to cooldown before the job is cancelled.
            val secondsLeft = Ref.LongRef().apply { element = untilEnd }
            val iterator = tickerChannel.iterator()
            try {
                while (iterator.hasNext()) {
                    iterator.next()
                    secondsLeft.element -= 1000
                    owner.updateState(StateUpdateLambda(secondsLeft, 0))
                    if (secondsLeft.element <= 0L) {
                        // This is the job running this loop, so the loop stops with a cancellation
                        // and the finally closes the ticker.
                        owner.timerJob?.cancel(null)
                    }
                }
            } finally {
                tickerChannel.cancel()
            }
        }
    }
    if (result.exceptionOrNull() != null) {
        logging.LogHolder.logger.k()
    }
}
