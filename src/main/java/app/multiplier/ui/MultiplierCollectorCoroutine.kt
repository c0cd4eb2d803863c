/*
 * Collects the dialog's view model into one shared collector class. Kind 0 follows the state flow,
 * and any other kind drains the event channel.
 */
package app.multiplier.ui

import app.selvovo.com.presentation.home.trading.multiplier.SelectMultiplierDialogFragment
import kotlinx.coroutines.flow.receiveAsFlow

class MultiplierCollectorCoroutine(
    private val fragment: SelectMultiplierDialogFragment,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                fragment.viewModel.stateFlow.collect(MultiplierStateCollector(fragment, 0))
            }
            else -> {
                // receiveAsFlow hands each event to only one collector, so a Close is handled
                // once.
                fragment.viewModel.events.receiveAsFlow()
                    .collect(MultiplierStateCollector(fragment, 1))
            }
        }
    }

}
