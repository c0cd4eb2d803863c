/*
 * Counts filter outcomes for one summary at a time and sends snapshot maps to a sink. Each summary
 * has a random id and a UTC date. flushAndReset emits any pending counts before zeroing them, and
 * once markStopped has run, each new summary is emitted at once.
 */
package app.ads4

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class StatsSummaryTracker(
    val sink: (Map<String, Any>) -> Unit,
) {

    val wallClock: () -> Long = WallClockReader
    val emitIntervalMillis: Long = EMIT_INTERVAL_MILLIS

    var summaryId = UUID.randomUUID().toString()
    var currentUserId: String = ""
    var statDate: String = todayDate()

    var acceptedCount = 0
    var rejectedCount = 0
    var loadErrorCount = 0

    var lastEmitTime: Long = 0L
    var dirty = false
    var stopRequested = false
    var reportedToday = false

    var flushScheduled = false

    /**
     * Sends the current counts without zeroing them; only flushAndReset clears the counts.
     */
    fun emit() {
        lastEmitTime = wallClock()
        dirty = false

        val payload = mapOf(
            "summary_id" to summaryId,
            "stat_date" to statDate,
            "accepted_count" to acceptedCount,
            "rejected_count" to rejectedCount,
            "load_error_count" to loadErrorCount
        )

        sink(payload)
    }

    /**
     * The old counts go out under the old summaryId before the id changes.
     */
    fun startNewSummary(ended: String) {
        flushAndReset()

        summaryId = UUID.randomUUID().toString()
        statDate = ended
        reportedToday = false
        flushScheduled = false

        if (stopRequested) {
            flushScheduled = true
            emit()
        }
    }

    /**
     * Returns whether anything was emitted, which happens when the summary is dirty or any count
     * is nonzero.
     */
    fun flushAndReset(): Boolean {
        val hasCounts =
            acceptedCount + rejectedCount + loadErrorCount > 0

        val shouldEmit =
            if (dirty || hasCounts) {
                emit()
                true
            } else {
                false
            }

        acceptedCount = 0
        rejectedCount = 0
        loadErrorCount = 0
        dirty = false

        return shouldEmit
    }

    /**
     * Locks on the instance, the same monitor that callers' synchronized(summary) blocks use.
     * flushScheduled allows only one emit here until startNewSummary clears the flag.
     */
    @Synchronized
    fun markStopped() {
        stopRequested = true

        if (!flushScheduled) {
            flushScheduled = true
            emit()
        }
    }

    /**
     * Formats the clock's current time as yyyy-MM-dd in UTC, so the date turns at midnight UTC
     * whatever the device's time zone.
     */
    fun todayDate(): String {
        val formatter =
            SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }

        return formatter.format(
            Date(wallClock())
        )
    }

    companion object {

        /**
         * 5 × 60 × 1,000 = 300,000 ms, which is five minutes.
         */
        private const val EMIT_INTERVAL_MILLIS =
            5L * 60L * 1_000L
    }
}
