package app.selvovo.chart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow with the collector variant given by caseId while the fragment's view
// is at least RESUMED (variant 0) or CREATED (any other variant).
public suspend fun LifecycleCollector(
  fragment: TradingFragment,
  flow: Flow<Any>,
  eventCollector: TradingFragment,
  caseId: Int,
): Unit {
  // The view's lifecycle, not the fragment's, so collection stops once the view is destroyed.
  val viewLifecycleOwner: LifecycleOwner = fragment.getViewLifecycleOwner()
  val minState: Lifecycle.State = if (caseId != 0) Lifecycle.State.CREATED else Lifecycle.State.RESUMED
  // Cancels below the state and restarts on return, re-collecting with a fresh collector.
  viewLifecycleOwner.repeatOnLifecycle(minState) {
    flow.collect(TradingEventCollector(eventCollector, caseId))
  }
}
