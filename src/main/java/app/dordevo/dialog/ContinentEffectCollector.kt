/*
 * Selects a branch by variant: it takes the event buffer from the view model's deps and emits a
 * state into it. For variants 1 and 2 it also sends a view-model event. Variant 1 emits the
 * current continent and then navigates. Variant 2 emits idle and then opens the dialog. Any other
 * value, including 0, only emits TextState(null).
 */
package app.dordevo.dialog

import app.flow3.EventFlow2
import app.dordevo.mapping.ContinentItem
import app.dordevo.mapping.Holder
import app.dordevo.mapping.IdleState
import app.dordevo.mapping.TextState

internal class ContinentEffectCollector(
    val variant: Int,
    private val viewModel: ContinentViewModel
) {
    suspend fun collect() {
        val buffer: EventFlow2 = (viewModel.deps.c as Holder).buffer
        when (variant) {
            1 -> {
                val continent = viewModel.publicState.value.continent
                buffer.emit(ContinentItem(continent))
                viewModel.sendEvent(NavigateToContinentEvent(viewModel.publicState.value.continent))
            }
            2 -> {
                buffer.emit(IdleState.Instance)
                viewModel.sendEvent(ContinentDialogEvent.OPEN)
            }
            else -> {
                buffer.emit(TextState(null))
            }
        }
    }
}
