/*
 * Runs one of three suspend sequences on a ScratchViewModel, chosen by the mode fixed at
 * construction. One records the show time, sends reset and then dismiss through the main mediator,
 * and emits Close. The others wait and then update state.
 */
package app.scratch

import app.startup.DismissAction
import app.startup.ResetAction
import kotlinx.coroutines.delay

internal class ScratchFlowRunner(
    private val scratcher: ScratchViewModel,
    private val mode: Int,
) {
    /**
     * Mode 0 dispatches reset before dismiss, then closes the screen. Mode 1 lets the player skip
     * after 3 s. Other modes add the reward after 2 s.
     */
    suspend fun run() {
        when (mode) {
            0 -> {
                scratcher.updateComebackTimestampUseCase.saveShowTime()
                val resetAction = ResetAction.INSTANCE
                scratcher.mainMediator.send(resetAction)
                val dismissAction = DismissAction.INSTANCE
                scratcher.mainMediator.send(dismissAction)
                scratcher.sendEvent(ScratchEvent.Close)
            }
            1 -> {
                kotlinx.coroutines.delay(3000)
                scratcher.updateState { it.copy(canSkip = true) }
            }
            else -> {
                delay(2000)
                val state = scratcher.publicState.value
                // Attempt 1 gives Pair(5000, 0) and every other attempt gives Pair(7000, 0). Both
                // components, plus a literal 0, are passed to ScratchAmountLambda.
                val amounts = if (state.attempt == 1) {
                    Pair(5000, 0)
                } else {
                    Pair(7000, 0)
                }
                scratcher.updateState(ScratchAmountLambda(amounts.first, amounts.second, 0) as (ScratchState) -> Any?)
            }
        }
    }
}
