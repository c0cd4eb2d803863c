/*
 * Checks RewardCalculator.calculateProfit on one fixed deal: opened at a rate of 50000 with amount
 * 100 and multiplier 10, then closed at 51000 in each direction.
 */
package reward

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.DealItem
import app.selvovo.game.CommissionType
import app.selvovo.game.DealCommission
import app.selvovo.game.DealType
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardCalculatorTest {
    /**
     * Both assertions use this deal, and only its direction changes. Its commission list holds one
     * MULTIPLIER entry of 1.0, and both expected results take that 1.0 off the price move.
     */
    private fun deal(type: DealType) = DealItem(
        id = "d1", amount = 100, openRate = 50000.0, completedAt = Date(0), openedAt = Date(0),
        dealType = type, domain = "GLOBAL", multiplier = 10, ownerId = "u1",
        currencyPair = CurrencyPair("BTC/USD", 0, null), slAmount = 0, tpAmount = 0, status = null,
        comissions = listOf(DealCommission(CommissionType.MULTIPLIER, 1.0)), profitPart = 0.0,
        exp = 0, localId = "", completeRate = null, profit = null, autoCloseAt = 0,
    )

    @Test
    fun profitScalesWithTheMultiplierAndTakesOffCommission() {
        // Volume 100 x 10 = 1000; the rate rises 2%, so a buy gains 20 and a sell loses 20.
        assertEquals(19.0, RewardCalculator.calculateProfit(deal(DealType.BUY), 51000.0), 1e-9)
        // The same 2% rise is a loss of 20 for a sell. The 1.0 commission is still taken off, so
        // the result is -21.
        assertEquals(-21.0, RewardCalculator.calculateProfit(deal(DealType.SELL), 51000.0), 1e-9)
    }
}
