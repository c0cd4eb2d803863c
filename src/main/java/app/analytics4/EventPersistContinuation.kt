package app.analytics4

import ads.AnalyticsUploader

/**
 * Stores an event under the next sequence number, advances the stored
 * sequence and records the optional external id.
 */
internal class EventPersistContinuation(
    private val api: AnalyticsUploader,
    private val mapper: (Long) -> EventEntity?,
    private val token: ExternalIdEntity?,
) {
    suspend fun invokeSuspend(): AppResponse? {
        val state = api.checkUploadWindow()
        val sequence = state.nextSeq
        // A null mapping rejects the event before anything is written, so no sequence number is
        // used up.
        val event = mapper(sequence) ?: return OversizedEventRejection()
        api.eventDao.insert(event)
        // Advance only after the insert. For example, nextSeq 41 stores event 41 and saves 42.
        val updated = state.copy(nextSeq = sequence + 1L)
        api.sessionDao.upsertInTransaction(updated)
        if (token != null) {
            api.statsDao.insertRecord(token)
        }
        return InsertedResult(event)
    }
}
