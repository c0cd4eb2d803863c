/*
 * Collects the purchase store's state flow into a PurchaseStateCollector, suspending until the
 * flow ends or the caller is cancelled. timerRef carries the last value seen across emissions.
 */
package marketplace

import kotlin.jvm.internal.Ref

internal class ViewModelStateCollector(
    private val viewModel: MarketplaceViewModel,
    private val timerRef: Ref.ObjectRef<Boolean?>
) {
    suspend fun collect() {
        viewModel.dependencies.purchaseRepository.store.purchaseStateFlow().collect(
            PurchaseStateCollector(
                lastValue = timerRef,
                viewModel = viewModel
            )
        )
    }
}
