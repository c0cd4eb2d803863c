package app.analytics4

import ads.AnalyticsUploader

internal class EventBatchInsertJob(
    private val events: ArrayList<String>,
    private val holder: AnalyticsUploader,
) {
    /**
     * Deletes the given event ids in chunks of 500.
     *
     * Returns the total number of rows removed.
     */
    suspend fun run(): Int {
        var total = 0

        // Chunks of 500 keep each DELETE's placeholders within SQLite's parameter limit. For
        // example, 1,200 ids run as 500, 500 and 200.
        events.chunked(500).forEach { chunk ->
            val removed = (holder.eventDao as EventDao).deleteByIds(chunk)
            total += removed
        }
        return total
    }
}
