/*
 * On each new-session event, passes sessionId() to the callback and returns a SESSION_NEW record
 * with value 1.
 */
package analytics.events2

import app.eventbus.Event


class SessionNewHandler(val onNewSessionId: (Any?) -> Any?) : EventBuilder() {
    override suspend fun build(c: Event): Any? {

        c as NewSessionEvent

        val sessionId = sessionId()

        onNewSessionId(sessionId)

        return EventData(
            sessionId(),
            key = "SESSION_NEW",
            value = "1",
            extraData = ExtraData(sessionId = sessionId),
        )
    }

}
