/*
 * Collects a flow into a ReBoughtDialogStateCollector only while the fragment's view lifecycle is
 * at least STARTED. Collection stops below that state and restarts on the next start, and the call
 * suspends until the view lifecycle is destroyed.
 */
package app.dordevo.realestate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.dordevo.realestate.bought.REBoughtDialogFragment
import kotlinx.coroutines.flow.Flow as Flow2

suspend fun launchCollector(
    fragment: REBoughtDialogFragment,
    flow: Flow2<*>,
    mode: Int,
    dialogFragment: REBoughtDialogFragment,
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(ReBoughtDialogStateCollector(dialogFragment, mode))
    }
}
