/*
 * Ties collection to the view lifecycle. Each call restarts collection whenever the view reaches
 * STARTED and cancels it on stop, suspending until the lifecycle is destroyed. The lifecycle comes
 * from fragment, while the collectors write to targetFragment.
 */
package ixbelix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.features.assistant.hire.IxbeLixFragment
import kotlinx.coroutines.flow.Flow

suspend fun observeState(
    fragment: IxbeLixFragment,
    flow: Flow<IxbeLixState>,
    targetFragment: IxbeLixFragment,
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectPrices(flow, targetFragment)
    }
}

suspend fun observeEvents(
    fragment: IxbeLixFragment,
    flow: Flow<IxbeLixEvent>,
    targetFragment: IxbeLixFragment,
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectEvents(flow, targetFragment)
    }
}
