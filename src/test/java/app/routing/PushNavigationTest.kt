/*
 * Parses push data maps into typed events and maps them to navigation directions. An
 * auto-completed deal becomes an action to the deals screen, with the closed category and the
 * deal's id. An achievement event parses but gives no destination, and an unknown event does not
 * parse at all.
 */
package app.routing

import app.fcm.DealCompleted
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushNavigationTest {

    @Test
    fun anAutoCompletedDealPushOpensTheClosedDealsAndAnAchievementPushOpensNothing() {
        val deal = PushPayloadParser.parse(mapOf("message_event" to "trading:order-autocomplete-notification", "id" to "d1"))
        val directions = PushDestinations.from(deal as DealCompleted)!!
        assertEquals(R.id.action_to_deals, directions.actionId)
        assertEquals("deals", directions.arguments.getSerializable("tab"))
        assertEquals(DealCategory.CLOSED, directions.arguments.getSerializable("category"))
        assertEquals("d1", directions.arguments.getString("id"))

        // A non-null parse followed by a null destination differs from the unknown event below,
        // where parse itself returns null.
        assertNull(PushDestinations.from(PushPayloadParser.parse(mapOf("message_event" to "trading:achievement"))!!))
        assertNull(PushPayloadParser.parse(mapOf("message_event" to "trading:unknown")))
    }
}
