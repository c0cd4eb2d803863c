package eventstore

/** One row of `analytics_events`: an analytics event kept for its owner, with its extra data as JSON. */
data class EventEntity(
    val id: String,
    val key: String,
    val value: String,
    val ownerId: String,
    val extraJson: String?,
    val timestamp: Long,
)
