/*
 * Round-trips a fully populated DealItem through DealItemSerializer with the default Json
 * instance, then checks the fields it reads back. The deal is built with a NaN profit and with
 * null status and completion rate. NaN comes back as 0.0, while the nulls stay null.
 */
package app.mappers

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.DealItem
import app.selvovo.game.CommissionType
import app.selvovo.game.DealCommission
import app.selvovo.game.DealType
import java.util.Date
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A deal as the local store keeps it (DealEntity's json through DealItemSerializer) reads back as it was written. */
class DealItemSerializerTest {
    @Test
    fun aStoredDealReadsBackWithANaNProfitAsZeroAndNoStatus() {
        val deal = DealItem(
            id = "d1", amount = 100, openRate = 1.25, completedAt = Date(1500), openedAt = Date(1000),
            dealType = DealType.BUY, domain = "GLOBAL", multiplier = 5, ownerId = "me",
            currencyPair = CurrencyPair("EUR/USD", 1, null), slAmount = 10, tpAmount = 20, status = null,
            comissions = listOf(DealCommission(CommissionType.MULTIPLIER, 2.5)), profitPart = 20.0, exp = 7,
            localId = "L1", completeRate = null, profit = Double.NaN, autoCloseAt = 99,
        )

        val back = Json.decodeFromString(DealItemSerializer, Json.encodeToString(DealItemSerializer, deal))

        // The non-null assertion holds because the NaN profit came back as a number, not as null.
        assertEquals(0.0, back.profit!!, 0.0)
        assertNull(back.status)
        assertNull(back.completeRate)
        assertEquals(DealType.BUY, back.dealType)
        assertEquals(Date(1500), back.completedAt)
        assertEquals(Date(1000), back.openedAt)
        assertEquals("EUR/USD", back.currencyPair.pair)
        // With a single commission of 2.5, the total equals that one entry.
        assertEquals(2.5, back.getTotalCommission(), 0.0)
        // Amounts are compared as longs: 100, 10, 20, 7 and 99 survive the json unchanged.
        assertEquals(listOf(100L, 10L, 20L, 7L, 99L), listOf(back.amount, back.slAmount, back.tpAmount, back.exp, back.autoCloseAt))
        // With both the id d1 and the local id set, getDisplayId returns the local one.
        assertEquals("L1", back.getDisplayId())
    }
}
