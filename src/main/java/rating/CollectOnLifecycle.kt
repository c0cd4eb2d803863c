/*
 * Starts collection of the rating screen's event flow and state flow, each tied to the fragment's
 * view lifecycle. Every value goes to a collector object that writes back into the same fragment.
 */
package rating

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Both collectors run only while the view lifecycle is at least STARTED.
internal suspend fun RatingListFragment.collectEventsOnLifecycle(
    flow: Flow<RatingEvent>,
) {
    // repeatOnLifecycle suspends the caller until the view lifecycle is destroyed. It cancels the
    // block when the lifecycle falls below STARTED and calls collect again on each return to
    // STARTED.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(RatingEventCollector(this@collectEventsOnLifecycle))
    }
}

internal suspend fun RatingListFragment.collectStateOnLifecycle(
    flow: Flow<RatingListState>,
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(RatingStateCollector(this@collectStateOnLifecycle))
    }
}
