/*
 * Holds the open-deal panel's state as one value: chosen pair, direction, amount, reward,
 * multipliers, take-profit and stop-loss limits, commission, and loading, lock and connection
 * flags; case 3 of TradingEventCollector passes it to linOpenDeal.setState.
 */
package app.selvovo.chart

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Multiplier
import app.selvovo.game.DealType

data class OpenDealState(
    val loading: Boolean = false,
    val currencyPair: CurrencyPair? = null,
    val dealType: DealType? = null,
    val amount: Long = 0L,
    val reward: Int = 0,
    val multipliers: List<Multiplier> = emptyList(),
    val multiplier: Multiplier? = null,
    val takeProfit: Long = 0L,
    val stopLoss: Long = 0L,
    val defaultAmount: Long = 0L,
    val commission: Double = 0.0,
    val commissionPercent: Int = 0,
    val limitsLocked: Boolean = false,
    val isConnected: Boolean = true,
)
