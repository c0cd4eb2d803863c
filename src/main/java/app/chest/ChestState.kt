package app.chest

import app.selvovo.com.presentation.marketplace.models.Chest
import marketplace.ChestType

/**
 * currentPrizeIdx starts at -1 for none shown; prizes.size - 1 means all revealed.
 */
data class ChestState(
    val loading: Boolean = false,
    val chestType: ChestType,
    val prizes: List<Chest.Prize>,
    val currentPrizeIdx: Int, //last shown
    val canBeSkipped: Boolean
) {
    /** The prize shown last, none before the first is revealed. */
    val userPrize: Chest.Prize? get() = prizes.getOrNull(currentPrizeIdx)

    override fun toString(): String =
        "State(loading=$loading, chestType=$chestType, prizes=$prizes, currentPrizeIdx=$currentPrizeIdx, canBeSkipped=$canBeSkipped)"
}
