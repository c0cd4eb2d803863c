/*
 * Checks the analytics counting rules against handlers wired to one in-memory counter. Each test
 * seeds the stored count, feeds screen-change or session-length events, and reads back whether an
 * EventData came out and what count remains. Both handlers read and write the counter through two
 * lambdas, and SessionIdProvider decides whether a session has started.
 */
package analytics3

import analytics.events2.AdsRevenueEvent
import analytics.events2.EventData
import analytics.events2.EventFactory
import analytics.events2.ExtraData
import analytics.events2.ScreenChangeEvent
import analytics.events2.ScreenChangeHandler
import analytics.events2.SessionLengthEvent
import analytics.events2.SessionLengthHandler
import app.analytics3.AdFormat
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The analytics uploader's counting rules (AnalyticsRepository's handlers): screen changes are sent every fifth, the
 * session length every tenth, each with its count, and those seen before a session starts count with the next; an ad's
 * revenue is sent as a reward gain naming the ad's format.
 */
class AnalyticsCountersTest {
    /**
     * The persisted count that both handlers share; tests set it just below a send threshold.
     */
    private var stored = 0L
    private val sessions = SessionIdProvider()
    /**
     * The getter and setter lambdas stand in for the handler's storage, so every write shows up in
     * stored.
     */
    private val screens = ScreenChangeHandler({ stored }, { stored = it }, sessions)

    private fun screen(route: String) = runBlocking { screens.handleScreenChange(ScreenChangeEvent(route)) }

    @Test
    fun everyFifthScreenChangeIsSentWithItsCountAndTheCountRestarts() {
        sessions.setSessionId("s1")
        // From 3, the next change makes 4 with no send; the fifth sends "5" and resets the count
        // to 0.
        stored = 3
        assertNull(screen("lobby"))
        assertEquals(4L, stored)
        val sent = screen("trading") as EventData
        assertEquals("SCREEN_CHANGE", sent.key)
        assertEquals("5", sent.value)
        assertEquals("s1", sent.extraData.sessionId)
        assertEquals(0L, stored)
    }

    @Test
    fun theSplashScreenIsNotCounted() {
        sessions.setSessionId("s1")
        stored = 4
        assertNull(screen("splashFragment"))
        assertEquals(4L, stored)
    }

    @Test
    fun screenChangesBeforeTheSessionStartsCountWithTheNextOne() {
        // The two changes made before a session exists leave stored at 2 but still count: once the
        // id is set, profile sends 2 + 2 + 1 = 5.
        stored = 2
        assertNull(screen("lobby"))
        assertNull(screen("trading"))
        assertEquals(2L, stored)
        sessions.setSessionId("s2")
        assertEquals("5", (screen("profile") as EventData).value)
    }

    @Test
    fun theSessionLengthIsSentAtItsTenthCount() = runBlocking {
        val lengths = SessionLengthHandler({ stored }, { stored = it }, sessions)
        sessions.setSessionId("s3")
        // From 8, one event makes 9 with no send; the next is the tenth, which sends "10" and
        // resets the count.
        stored = 8
        assertNull(lengths.handleSessionLength(SessionLengthEvent()))
        assertEquals(9L, stored)
        val sent = lengths.handleSessionLength(SessionLengthEvent()) as EventData
        assertEquals("SESSION_LENGTH_CHANGE", sent.key)
        assertEquals("10", sent.value)
        assertEquals(0L, stored)
    }

    @Test
    fun anAdsRevenueIsSentAsARewardGainNamingItsFormat() = runBlocking {
        // The Interstitial format appears as "inter" in the extra data, beside the two screen
        // names passed in.
        val sent = EventFactory(0).build(AdsRevenueEvent(0.25, "lobby", "home", AdFormat.Interstitial)) as EventData
        assertEquals("REWARD_GAIN", sent.key)
        assertEquals("0.25", sent.value)
        assertEquals(ExtraData(null, "lobby", "home", "inter", null), sent.extraData)
    }
}
