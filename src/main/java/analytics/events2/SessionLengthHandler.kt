/*
 * Counts session-length events and returns a SESSION_LENGTH_CHANGE record once the stored count
 * reaches ten, then resets the count to zero. Events that arrive with no session id only raise
 * pendingCount, which joins the next counted event.
 */
package analytics.events2

import analytics3.ScreenEventJob
import analytics3.SessionDurationJob
import analytics3.SessionIdProvider
import app.eventbus.Event

class SessionLengthHandler(
    private val getCounter: ScreenEventJob,
    private val setCounter: SessionDurationJob,
    private val sessionIdProvider: SessionIdProvider,
) : EventBuilder() {

    private var pendingCount = 0

    override suspend fun build(c: Event): Any? {

        // Any other event type makes this cast throw ClassCastException.
        c as SessionLengthEvent

        return handleSessionLength(c)
    }

    suspend fun handleSessionLength(event: SessionLengthEvent): Any? {

        val sessionId = sessionIdProvider.getState().sessionId

        if (sessionId == null) {

            pendingCount++

            return null
        }

        val skipped = pendingCount + 1
        pendingCount = 0

        // E.g. a stored 7 with 2 pending gives 7+3=10, so the record carries 10.
        val counter = getCounter() as Long + skipped

        if (counter < 10) {

            setCounter(counter)

            return null
        }

        setCounter(0L)

        return EventData(
            sessionId(),
            key = "SESSION_LENGTH_CHANGE",
            value = counter.toString(),
            extraData = ExtraData(sessionId = sessionId)
        )

    }

}
