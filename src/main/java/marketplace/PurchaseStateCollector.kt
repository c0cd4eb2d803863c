/*
 * Watches a Boolean purchase state. On a change from false to true, it marks promos as shown and
 * asks the view model to observe the freeze state.
 */
package marketplace

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class PurchaseStateCollector(
    private val lastValue: Ref.ObjectRef<Boolean?>,
    private val viewModel: MarketplaceViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {

        // Reacts only to a change from false to true
        if (lastValue.element == false && value) {

            viewModel.promosShown = true

            viewModel.observeFreezeState(true)

        }

        // The value is recorded after the check, so a first value arriving while the slot is null
        // only seeds the state and never triggers.
        lastValue.element = value

    }
}
