/*
 * Holds the state of the deal-opening screen: the chosen pair and multiplier, the limits, rates,
 * balance and commission. The amount falls back to defaultAmount while the entered amount is zero.
 */
package app.chart5

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Multiplier
import app.selvovo.game.DealType

/**
 * commission is passed in separately and is not computed here from commissionPercent, which
 * defaults to 2.
 */
data class OpenDealState(
    val loading: Boolean,
    val currencyPair: CurrencyPair?,
    val multipliers: List<Multiplier>,
    val multiplier: Multiplier?,
    val takeProfit: Long,
    val stopLoss: Long,
    val defaultAmount: Long,
    val changePercent: Double?,
    val currentRate: Double?,
    val balance: Double?,
    val commissionPercent: Int = 2,
    val commission: Double,
    val amount: Long,
    val dealType: DealType,
    val limitsLocked: Boolean,
) {
    /** The entered amount, or the default amount while none is entered. */
    val resolvedAmount: Long get() = amount.takeIf { it != 0L } ?: defaultAmount
}
