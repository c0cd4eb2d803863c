/*
 * Counts the shared countdown down once per element of the view model's timerJob channel, which
 * must be non-null. On dropping below 1 it cancels that channel, emits the current city and calls
 * startLoading.
 */
package app.dordevo.repair

import app.alsano.StateUpdateLambda
import app.dordevo.mapping.CityItem
import kotlin.jvm.internal.Ref

class TimerFinishLambda(
    private val viewModel: CityViewModel,
    private val remaining: Ref.LongRef
) {
    suspend fun invoke() {
        for (unused in viewModel.timerJob!!) {
            remaining.element += -1L
            // Starting at 2, one tick pushes 1 and the next reaches 0 and finishes, so 0 is never
            // pushed.
            if (remaining.element < 1L) {
                viewModel.timerJob!!.cancel(null)
                val state = viewModel.publicState.value as RepairState
                viewModel.deps.eventBus.buffer.emit(CityItem(state.city))
                viewModel.startLoading()
                break
            }
            viewModel.updateState(StateUpdateLambda(remaining, 4))
        }
    }
}
