/*
 * Collects the flow only while fragment's view lifecycle is STARTED, cancelling on stop and
 * restarting with a fresh collector; events go to collectorFragment.
 */
package app.deals.closed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.deals.closed.details.DealsClosedDetailsFragment
import kotlinx.coroutines.flow.Flow

// Suspend function to observe deals closed
suspend fun observeDealsClosed(
    index: Int,
    fragment: DealsClosedDetailsFragment,
    flow: Flow<*>,
    collectorFragment: DealsClosedDetailsFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectDealsClosed(index, flow, collectorFragment)
    }
}
