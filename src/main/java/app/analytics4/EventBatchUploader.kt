package app.analytics4

import ads.AnalyticsUploader

/**
 * Deletes the oldest queued events beyond [limit], skipping the ids in [excludedIds], and returns the ids it deleted.
 */
internal class EventBatchUploader(
    private val uploader: AnalyticsUploader,
    private val limit: Int,
    private val excludedIds: Set<String>,
) {
    @Suppress("ReturnCount")
    suspend fun run(): List<String> {
        val eventDao = uploader.eventDao
        val totalPending = eventDao.count()
        // Example: 1200 pending with limit 1000 gives 200 to delete; at or under the limit nothing
        // is deleted.
        val missingCount = totalPending - limit
        if (missingCount <= 0) return emptyList()

        // Fetch just enough of the oldest ids to cover the excess plus every excluded id, then skip the excluded ones.
        val prefix = eventDao.queryAll(missingCount + excludedIds.size)
        // At most missingCount ids are kept, and none of them are excluded.
        val toAck = prefix.filterNot { it in excludedIds }.take(missingCount)
        if (toAck.isEmpty()) return toAck
        // Deletes in chunks of at most 500 ids per call.
        for (chunk in toAck.chunked(500)) {
            eventDao.deleteByIds(chunk)
        }
        return toAck
    }
}
