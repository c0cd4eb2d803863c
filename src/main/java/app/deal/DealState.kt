/*
 * Holds one deal's state as an immutable data class, so changes go through copy(). By default it
 * is not loading, limits are unlocked and it is connected.
 */
package app.deal

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.game.DealType
import app.selvovo.game.TimeFrame
import java.util.Date

/**
 * tpAmount and slAmount default to currentTPAmount and currentSLAmount, so they start equal unless
 * they are passed explicitly.
 */
data class DealState(
    val loading: Boolean = false,
    val loadingTPSL: Boolean = false,
    val currencyPair: CurrencyPair,
    val timeFrame: TimeFrame? = null,
    val currentTPAmount: Long,
    val currentSLAmount: Long,
    val tpAmount: Long = currentTPAmount,
    val slAmount: Long = currentSLAmount,
    val dealType: DealType,
    val profit: Double,
    val openRate: Double,
    val openedAt: Date,
    val currentRate: Double? = null,
    val amount: Long,
    val multiplier: Int,
    val commission: Double,
    val limitsLocked: Boolean = false,
    val isConnected: Boolean = true,
    val tournament: Any? = null,
)
