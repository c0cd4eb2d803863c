/*
 * Decrements the shared countdown once per channel element and pushes each new value into the view
 * model's state.
 */
package app.dordevo.repair

import app.alsano.StateUpdateLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ReceiveChannel

class AdTimerTickLambda(
    private val flow: ReceiveChannel<Unit>,
    private val remaining: Ref.LongRef,
    private val viewModel: CityViewModel
) {
    suspend fun invoke() {
        for (unused in flow) {
            remaining.element += -1L
            // Starting at 1, the ticks push 0 and then reach -1, which cancels the channel without
            // pushing.
            if (remaining.element < 0L) {
                flow.cancel(null)
                break
            }
            viewModel.updateState(StateUpdateLambda(remaining, 3))
        }
    }
}
