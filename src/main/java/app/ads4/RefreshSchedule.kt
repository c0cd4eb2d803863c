package app.ads4

/**
 * intervalMillis is added to the load time to give lastFiredAt.
 */
class RefreshSchedule(
    val intervalMillis: Long,
    val wallClock: () -> Long,
)
{
    /** Wall-clock time at which the next refresh is due. */
    var lastFiredAt = 0L
}
