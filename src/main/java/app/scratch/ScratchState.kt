/*
 * Immutable snapshot of the scratch screen's UI, replaced through copy() on each update. The
 * custom toString labels it State rather than ScratchState.
 */
package app.scratch

import layouts.ActiveLayout

data class ScratchState(
    val isScratched: Boolean,
    val scratchReward: List<Any>,
    val activeLayout: ActiveLayout,
    val attempt: Int,
    val currentCashBalance: Int,
    val currentCoinsBalance: Int,
    val canSkip: Boolean,
    val isScratchStarted: Boolean,
) {
    override fun toString(): String =
        "State(isScratched=$isScratched, scratchReward=$scratchReward, activeLayout=$activeLayout, " +
            "attempt=$attempt, currentCashBalance=$currentCashBalance, currentCoinsBalance=$currentCoinsBalance, " +
            "canSkip=$canSkip, isScratchStarted=$isScratchStarted)"
}
