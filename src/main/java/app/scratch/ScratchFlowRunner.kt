package app.scratch

import ads.InsertResult
import app.startup.DismissAction
import app.startup.ResetAction
import kotlinx.coroutines.delay

internal class ScratchFlowRunner(
    private val scratcher: ScratchViewModel,
    private val mode: Int,
) {
    /**
     * Mode 0 dispatches reset before dismiss, then publishes GlobalStatsResponse. Mode 1 emits
     * InsertResult(12) after 3 s. Other modes emit the reward after 2 s.
     */
    suspend fun run() {
        when (mode) {
            0 -> {
                scratcher.updateComebackTimestampUseCase.execute()
                val resetAction = ResetAction.INSTANCE
                scratcher.mainMediator.dispatch(resetAction)
                val dismissAction = DismissAction.INSTANCE
                scratcher.mainMediator.dispatch(dismissAction)
                scratcher.publish(GlobalStatsResponse)
            }
            1 -> {
                kotlinx.coroutines.delay(3000)
                scratcher.emit(InsertResult(12))
            }
            else -> {
                delay(2000)
                // State is read after the delay, so the award follows the attempt current at that
                // moment.
                val state = (scratcher.stateStore.publicState.value as ScratchState)
                // Attempt 1 awards 5000, any other attempt 7000; the second value is always 0.
                val amounts = if (state.attempt == 1) {
                    Pair(5000, 0)
                } else {
                    Pair(7000, 0)
                }
                scratcher.emit(ScratchAmountLambda(amounts.first, amounts.second, 0))
            }
        }
    }
}
