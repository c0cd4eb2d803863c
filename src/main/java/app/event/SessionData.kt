/*
 * TradeAction with a required id and nullable Long start, end and duration values.
 */
package app.event

class SessionData(
    val id: String,
    val startedAt: Long?,
    val endedAt: Long?,
    val durationMs: Long?
) : TradeAction()
