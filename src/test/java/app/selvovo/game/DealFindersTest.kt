/*
 * Checks the lookups from server strings to DealStatus and DealType: each value's own string maps
 * back to that value, and an unmatched string falls back to OPENED or BUY.
 */
package app.selvovo.game

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DealFindersTest {
    @Test
    fun serverNamesReadBackAndUnknownOnesFallBack() {
        assertEquals(DealStatus.COMPLETED, DealStatus.fromDealStatus(DealStatus.COMPLETED.status))
        // The lowercase "completed" matches no status string, so it yields the fallback OPENED.
        assertEquals(DealStatus.OPENED, DealStatus.fromDealStatus("completed"))
        assertEquals(DealType.SELL, DealType.fromDealType(DealType.SELL.dealType))
        assertEquals(DealType.BUY, DealType.fromDealType("unknown"))
    }
}
