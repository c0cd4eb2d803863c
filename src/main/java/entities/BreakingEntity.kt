package entities

/** A row of ie_breaking: what broke in the city [id] (the breaking type's name) and when it expires. */
data class BreakingEntity(
    val id: String,
    val name: String,
    val expiredAt: Long,
)
