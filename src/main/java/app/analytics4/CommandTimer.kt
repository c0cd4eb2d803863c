package app.analytics4

import android.os.SystemClock
import command.Commands
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [onFire] after a delay. The countdown can be paused, keeping the time that was left, and scheduled again.
 */
internal class CommandTimer(
    private val scope: CoroutineScope,
    val commands: Commands,
    val commandName: String,
    private val onFire: suspend () -> Unit,
) {
    private var job: Job? = null
    /**
     * Every schedule, pause and cancel increments this; a launched run fires only while it still
     * matches.
     */
    private var generation: Long = 0L
    /**
     * Null when nothing is scheduled; pause does nothing in that case.
     */
    private var deadline: Long? = null
    var remainingMs: Long? = null

    /**
     * Also drops any paused remainder, so a later resume has nothing to schedule.
     */
    fun cancel() {
        job?.cancel()
        job = null
        generation += 1L
        deadline = null
        remainingMs = null
    }

    fun schedule(delayMs: Long) {
        // An earlier job is not cancelled here; the new generation stops it from firing.
        val scheduled = ++generation
        deadline = SystemClock.elapsedRealtime() + delayMs
        job = scope.launch {
            delay(delayMs)
            // A later schedule, pause or cancel bumps the generation and supersedes this run.
            if (generation == scheduled) {
                onFire()
            }
        }
    }

    fun pause() {
        val deadline = this.deadline
        if (deadline != null) {
            job?.cancel()
            job = null
            generation += 1L
            this.deadline = null
            // Example: deadline 5000, now 3200 leaves 1800 ms; an overdue deadline gives 0.
            val remaining = deadline - SystemClock.elapsedRealtime()
            remainingMs = if (remaining < 0L) 0L else remaining
        }
    }
}
