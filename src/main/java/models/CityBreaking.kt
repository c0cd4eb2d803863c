package models

/** What broke in the city [key] and when that breaking expires (0 while it waits for renovation). */
data class CityBreaking(
    val key: String,
    val expiredAt: Long,
    val type: BreakingType,
)
