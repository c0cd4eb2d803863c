package app.analytics4

/**
 * Groups an event batch with the upload token and ingest URL.
 */
internal class UploadConfig(
    val plan: EventBatch,
    val uploadToken: String,
    val ingestUrl: String,
)
