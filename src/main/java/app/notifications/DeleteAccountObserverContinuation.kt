package app.notifications

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import app.selvovo.com.presentation.settings.delete.DeleteAccountDialogFragment

// Collects the flow into a DeleteAccountCollector while the fragment's view is at least CREATED.
fun collectWhileCreated(
    fragment: DeleteAccountDialogFragment,
    flow: Flow<*>,
    target: DeleteAccountDialogFragment,
    kind: Int
): suspend CoroutineScope.() -> Unit = {
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // Each time the lifecycle reaches CREATED, a fresh collector for target starts. It is
        // cancelled when the view is destroyed.
        flow.collect(DeleteAccountCollector(target, kind))
    }
}
