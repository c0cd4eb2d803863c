package j6

/**
 * One stored closed deal of the closed_deals table; json holds the whole deal as the server sent it.
 */
data class DealEntity(
    val id: String,
    val localId: String,
    val canBeCanceled: Boolean,
    val openedAt: Long,
    val completedAt: Long,
    val ownerId: String,
    val domainType: String,
    val status: String,
    val json: String,
)
