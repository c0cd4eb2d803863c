package app.notifications

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.selvovo.com.presentation.settings.delete.DeleteAccountDialogFragment

// Collects the flow into a DeleteAccountCollector while the fragment's view is at least CREATED.
fun collectWhileCreated(
    fragment: DeleteAccountDialogFragment,
    flow: pv.i_2<*>,
    target: DeleteAccountDialogFragment,
    kind: Int
): suspend mv.e0_2.() -> Unit = {
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // Each time the lifecycle reaches CREATED, a fresh collector for target starts. It is
        // cancelled when the view is destroyed.
        flow.collect(DeleteAccountCollector(target, kind))
    }
}
