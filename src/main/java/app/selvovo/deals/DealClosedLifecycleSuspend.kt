/*
 * Collects a generic event flow only while the fragment's view lifecycle is at least STARTED, and
 * hands collection to DealCollectSuspend along with the mode.
 */
package app.selvovo.deals

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.deals.close.dialog.DealClosedDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

public class DealClosedLifecycleSuspend(
  private val host: DealClosedDialogFragment,
  private val flow: Flow<Any?>,
  private val target: DealClosedDialogFragment,
  private val mode: Int
) : suspend (CoroutineScope) -> Unit {
  override public suspend operator fun invoke(scope: CoroutineScope): Unit {
    // This call suspends until the view lifecycle is destroyed. Each time the view re-enters
    // STARTED, collection restarts.
    host.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, DealCollectSuspend(flow, target, mode))
  }
}
