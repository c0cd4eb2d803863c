/*
 * Acts as a suspend block that, while the fragment's view lifecycle is at least CREATED, builds a
 * FlowCollectJob over the flow and host and waits on it. repeatOnLifecycle cancels the job when
 * the view is destroyed and starts a fresh one if the view is created again.
 */
package app.lobby

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CreatedLifecycleLauncher(private val fragment: LobbyFragment,
    private val flow: Flow<Any>,
    private val host: LobbyFragment,
    private val type: Int) : suspend (CoroutineScope) -> Unit {

    // The form LobbyFragment launches (a suspend lambda's completion slot, unused).
    constructor(
        fragment: LobbyFragment,
        flow: Flow<Any>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        host: LobbyFragment,
        type: Int,
    ) : this(fragment, flow, host, type)

    /**
     * The given scope is ignored, so this object can be handed to any launch call that takes a
     * suspend (CoroutineScope) -> Unit block.
     */
    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        // This suspends until the view lifecycle is destroyed, and reading viewLifecycleOwner
        // throws if the fragment has no view yet.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // Types 0 and 1 pass through unchanged, and any other value, negatives included,
            // becomes 2.
            when (type) {
                0 -> FlowCollectJob(flow, host, 0).launch()
                1 -> FlowCollectJob(flow, host, 1).launch()
                else -> FlowCollectJob(flow, host, 2).launch()
            }
        }
    }
}
