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
) {
    /** The bonus as the received dialog shows it (lost members): "+$500" for money, "+500" otherwise, highlighted in its description. */
    val name: String get() = if (type == OrderType.MONEY) "+$$value" else "+$value"
    val highlightedText: String? get() = name
}
