/*
 * Ties result collection to the receiver's view lifecycle, so emissions reach the views only while
 * that lifecycle is at least STARTED.
 */
package rent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.features.assistant.result.AssistantResultDialogFragment
import kotlinx.coroutines.flow.Flow

suspend fun AssistantResultDialogFragment.ResultLifecycleCollector(
    flow: Flow<*>,
    fragment: AssistantResultDialogFragment,
    kind: Int
): Unit {
    // Each time the view reaches STARTED, a fresh collection begins; dropping below STARTED
    // cancels it, and this call returns only once the view lifecycle is destroyed.
    getViewLifecycleOwner().repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.ResultFlowCollectJob(fragment, kind)
    }
}
