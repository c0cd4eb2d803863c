package app.analytics4

/** Install referrer with its click and install-begin times in seconds. */
internal data class ReferrerSnapshot(
    val referrer: String?,
    val clickTimeSec: Long,
    val installBeginSec: Long,
)
