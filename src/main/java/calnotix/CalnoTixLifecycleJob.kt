/*
 * Starts observing a won-auction flow tied to the fragment's view lifecycle. caseIndex 0 observes
 * state and any other index observes events. The lifecycle comes from fragment, while the
 * collector renders into wonFragment.
 */
package calnotix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.auction.dialogs.won.CalnoTixDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CalnoTixLifecycleJob(
    val fragment: CalnoTixDialogFragment,
    val flow: Flow<Any?>,
    val wonFragment: CalnoTixDialogFragment,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val lifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
                // repeatOnLifecycle launches the observer each time the view lifecycle reaches
                // CREATED, cancels it when the view is destroyed, and suspends until then. Reading
                // viewLifecycleOwner when no view exists throws.
                val state: Lifecycle.State = Lifecycle.State.CREATED
                lifecycleOwner.repeatOnLifecycle(state, ObserveWonStateJob(flow, wonFragment, 0))
            }
            else -> {
                val lifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
                val state: Lifecycle.State = Lifecycle.State.CREATED
                lifecycleOwner.repeatOnLifecycle(state, ObserveWonStateJob(flow, wonFragment, 1))
            }
        }
    }
}
