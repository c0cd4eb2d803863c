/*
 * Checks how push payload maps read their domain key: DomainNotification turns it into a
 * DealsScope, and DealsFilterNotification into a domain object.
 */
package app.fcm

import app.selvovo.game.DealsScope
import app.selvovo.game.GlobalDomain
import app.selvovo.game.WeekTournamentDomain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PushMessageTest {

    @Test
    fun domainSlugsOfPushPayloadsResolveToTheirScope() {
        assertEquals(DealsScope.WEEK, DomainNotification(mapOf("domain" to "WEEK-TOURNAMENT:7")).domain)
        assertEquals(DealsScope.GLOBAL, DomainNotification(mapOf("domain" to "GLOBAL")).domain)
        // An unknown slug gives a null scope rather than an error.
        assertNull(DomainNotification(mapOf("domain" to "OTHER")).domain)
        // An empty payload gets the ONLY_NOTIFICATION priority.
        assertEquals(MessagePriority.ONLY_NOTIFICATION, DomainNotification(emptyMap()).priority)

        // Without a domain key, DealsFilterNotification uses the global domain.
        assertTrue(DealsFilterNotification(emptyMap()).domain is GlobalDomain)
        assertTrue(DealsFilterNotification(mapOf("domain" to "WEEK-TOURNAMENT:7")).domain is WeekTournamentDomain)
    }
}
