package app.deal

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.game.DealType
import app.selvovo.game.TimeFrame
import java.util.Date

/**
 * timeFrame and currentRate may be null; amounts are Long, while rates, profit and commission are
 * Double.
 */
data class State(
    val loading: Boolean,
    val loadingTPSL: Boolean,
    val currencyPair: CurrencyPair,
    val timeFrame: TimeFrame?,
    val currentTPAmount: Long,
    val currentSLAmount: Long,
    val tpAmount: Long,
    val slAmount: Long,
    val dealType: DealType,
    val profit: Double,
    val openRate: Double,
    val openedAt: Date,
    val currentRate: Double?,
    val amount: Long,
    val multiplier: Int,
    val commission: Double,
    val limitsLocked: Boolean,
    val isConnected: Boolean,
)
