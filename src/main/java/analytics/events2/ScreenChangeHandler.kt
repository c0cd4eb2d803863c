/*
 * Turns screen changes into a SCREEN_CHANGE record once the running count reaches five, keeping
 * that count through getCounter and setCounter. While no session id exists, changes are only
 * tallied in pendingSkips, and that tally is added to the next counted change.
 */
package analytics.events2

import analytics3.ScreenEventJob
import analytics3.SessionDurationJob
import analytics3.SessionIdProvider
import app.eventbus.Event

class ScreenChangeHandler(
    private val getCounter: ScreenEventJob,
    private val setCounter: SessionDurationJob,
    private val sessionIdProvider: SessionIdProvider,
) : EventBuilder() {

    private var pendingSkips = 0

    private val ignoredScreens = listOf(
        "splash"
    )


    override suspend fun build(c: Event): Any? {

        c as ScreenChangeEvent

        return handleScreenChange(c)
    }

    suspend fun handleScreenChange(event: ScreenChangeEvent): Any? {

        // A route that contains any ignored name is dropped and is not counted, not even as a
        // skip.
        for (s in ignoredScreens) {

            if (event.route.contains(s)) return null
        }

        val sessionId = sessionIdProvider.getState().sessionId

        if (sessionId == null) {

            pendingSkips++
            return null
        }

        // skipped screens are read after the stored counter has been fetched
        val counter = getCounter() as Long + (pendingSkips + 1)
        pendingSkips = 0

        // E.g. a stored 2 with 2 skips gives 2+(2+1)=5, so the store resets to 0 and the record
        // reports 5.
        if (counter < 5) {

            setCounter(counter)
            return null
        }

        setCounter(0L)

        return EventData(
            id = sessionId(),
            key = "SCREEN_CHANGE",
            value = counter.toString(),
            extraData = ExtraData(sessionId = sessionId)
        )

    }

}
