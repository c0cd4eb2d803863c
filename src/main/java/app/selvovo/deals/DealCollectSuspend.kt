/*
 * Collects the given flow into a DealClosedEventCollector, passing the fragment and mode through
 * unchanged.
 */
package app.selvovo.deals

import app.selvovo.com.presentation.deals.close.dialog.DealClosedDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

public class DealCollectSuspend(
  private val flow: Flow<Any?>,
  private val fragment: DealClosedDialogFragment,
  private val mode: Int
) : suspend (CoroutineScope) -> Unit {
  override public suspend operator fun invoke(scope: CoroutineScope): Unit {
    // This call suspends until the flow completes or the calling coroutine is cancelled.
    flow.collect(DealClosedEventCollector(fragment, mode))
  }
}
