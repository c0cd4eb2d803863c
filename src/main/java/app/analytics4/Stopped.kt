package app.analytics4

/**
 * Stopped state together with its stop reason.
 *
 * @property reason Why processing stopped.
 */
data class Stopped(
    val reason: StopReasons,
) : QueueItem()
