/*
 * Collects the flow for fragment1 only while fragment's view lifecycle is STARTED or above,
 * restarting each time it returns there.
 */
package app.city2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.dordevo.realestate.outside.REOutsideFragment
import kotlinx.coroutines.flow.Flow

suspend fun observeStates(
    fragment: REOutsideFragment,
    flow: Flow<Any?>,
    fragment1: REOutsideFragment,
    kind: Int
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectStates(flow, fragment1, kind) }
}
