package app.ui.dailybonus

import bonus.BonusRewardType as OrderType

/**
 * Rendered by DailyBonusStateCollector kind 0, where value is the bonus amount shown.
 */
data class State(
    val value: Long,
    val type: OrderType,
    val loading: Boolean,
    val isReadyAd: Boolean,
    val isTakeCompleted: Boolean,
    val isVisibleDoubleReward: Boolean,
)
