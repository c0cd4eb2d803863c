package analytics.events2

import app.eventbus.Event
import maintenance.DispatchingLambda

class SessionNewHandler(val onNewSessionId: DispatchingLambda) : EventBuilder() {
    override suspend fun build(c: Event): Any? {

        c as SessionNewEvent

        val sessionId = sessionId()

        // The callback runs before the event is built. The EventData id below comes from a second
        // sessionId() call, not this value.
        onNewSessionId(sessionId)

        return EventData(
            sessionId(),
            key = "SESSION_NEW",
            value = "1",
            extraData = ExtraData(sessionId = sessionId),
        )
    }

}
