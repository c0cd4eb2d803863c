package tradercopy

import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Multiplier

/**
 * The trader deal copy screen's state (lost; TraderDealCopyViewModel makes it, TraderDealCopyFragment renders it):
 * the trader's deal being copied, the copy's multiplier, entered amount (0: none, [minValue] is used), minimum,
 * profit shown beside the video reward, take profit and stop loss, commission, loading, whether the edit panel
 * shows, and the multipliers to pick from.
 */
data class TraderCopyState(
    val item: DealItem,
    val multiplier: Multiplier?,
    val selectedDurationValue: Long,
    val minValue: Long,
    val profit: Int,
    val takeProfit: Long,
    val stopLoss: Long,
    val commission: Double,
    val isLoading: Boolean,
    val isVisible: Boolean,
    val multipliers: List<Multiplier>,
)
