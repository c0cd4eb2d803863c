/*
 * Collects a flow into the prolong-deal fragment for as long as the fragment's view lifecycle
 * allows. ProlongDealLifecycleCollector runs repeatOnLifecycle at CREATED on the view lifecycle
 * owner and hands it a ProlongDealCollectBlock. That block collects the flow into a
 * ProlongDealStateCollector. kind 0 selects state rendering and any other value selects event
 * handling, and it is passed unchanged down the chain.
 */
package app.deals

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.deals.prolong.ProlongDealDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ProlongDealLifecycleCollector(
    val fragment: ProlongDealDialogFragment,
    val flow: Flow<*>,
    val collectorFragment: ProlongDealDialogFragment,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The fragment's view must exist when this runs, since reading viewLifecycleOwner without
        // a view throws.
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        when (kind) {
            // repeatOnLifecycle suspends until the view lifecycle is destroyed, so collection ends
            // together with the view.
            0 -> viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.CREATED,
                ProlongDealCollectBlock(flow, collectorFragment, 0)
            )
            else -> viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.CREATED,
                ProlongDealCollectBlock(flow, collectorFragment, 1)
            )
        }
    }
}

class ProlongDealCollectBlock(
    val flow: Flow<*>,
    val fragment: ProlongDealDialogFragment,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> flow.collect(ProlongDealStateCollector(fragment, 0))
            else -> flow.collect(ProlongDealStateCollector(fragment, 1))
        }
    }
}
