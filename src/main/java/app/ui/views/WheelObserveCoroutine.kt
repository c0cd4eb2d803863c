/*
 * Collects a wheel flow into a WheelStateCollector only while a fragment's view lifecycle is at
 * least STARTED. Collection restarts on each return to STARTED and is cancelled when the lifecycle
 * drops below it.
 */
package app.ui.views

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.comeback.ComebackWheelFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class WheelObserveCoroutine(
    val state: Flow<Any?>,
    val fragment: ComebackWheelFragment,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A new collector is created on each start, and mode is passed through to choose between
        // rendering and event handling.
        state.collect(WheelStateCollector(fragment, mode))
    }
}

suspend fun observeWheelState(
    fragment: ComebackWheelFragment,
    flow: Flow<Any?>,
    viewFragment: ComebackWheelFragment,
    mode: Int
) {
    // Reading viewLifecycleOwner throws if the view does not exist. repeatOnLifecycle suspends the
    // caller until that lifecycle is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, WheelObserveCoroutine(flow, viewFragment, mode))
}
