/*
 * Runs collectRenovationState each time the fragment's view lifecycle reaches STARTED, cancels it
 * when the view drops below STARTED and restarts it on the next start, so views are only touched
 * while the screen is visible.
 */
package app.dordevo.repair

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.selvovo.com.presentation.dordevo.realestate.renovation.RERenovationFragment
import kotlinx.coroutines.flow.Flow

suspend fun repeatRenovationCollection(
    fragment: RERenovationFragment,
    flow: Flow<Any?>,
    viewFragment: RERenovationFragment,
    kind: Int,
) {
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    viewLifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.STARTED
    ) { collectRenovationState(flow, viewFragment, kind) }
}
