/*
 * Holds a key's breaking state with its expiry time, compared by value.
 */
package app.geo

data class IEBreakingStatus(
    val key: String,
    val expiredAt: Long,
    val breaking: BreakingState,
)
