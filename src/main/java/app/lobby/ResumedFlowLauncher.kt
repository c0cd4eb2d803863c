/*
 * Acts as a suspend block that runs a LobbyEffectsLambda over the flow and host while the
 * fragment's view is at least RESUMED. repeatOnLifecycle cancels the lambda when the view drops
 * below RESUMED and starts a new one on each resume, so nothing from an earlier run carries over.
 * Type 0 stays 0, and every other value becomes 1.
 */
package app.lobby

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ResumedFlowLauncher(private val fragment: LobbyFragment,
    private val flow: Flow<Any?>,
    private val host: LobbyFragment,
    private val type: Int) : suspend (CoroutineScope) -> Unit {

    // The form LobbyFragment launches (a suspend lambda's completion slot, unused).
    constructor(
        fragment: LobbyFragment,
        flow: Flow<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        host: LobbyFragment,
        type: Int,
    ) : this(fragment, flow, host, type)

    /**
     * The scope is ignored, so launching this object just runs launch().
     */
    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        // The block runs again on every resume, so a flow that does not replay loses whatever it
        // emits while the fragment is paused.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            when (type) {
                0 -> LobbyEffectsLambda(flow, host, 0).invoke()
                else -> LobbyEffectsLambda(flow, host, 1).invoke()
            }
        }
    }
}
