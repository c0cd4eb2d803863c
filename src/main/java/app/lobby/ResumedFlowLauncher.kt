package app.lobby

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.flow3.d_2

class ResumedFlowLauncher(private val fragment: LobbyFragment,
    private val flow: d_2,
    private val host: LobbyFragment,
    private val type: Int) {

    suspend fun launch() {
        // Suspends until the view is destroyed; collection is cancelled below RESUMED and restarts
        // on resume.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Type 0 passes 0; any other value passes 1.
            when (type) {
                0 -> LobbyEffectsLambda(flow, host, 0).launch()
                else -> LobbyEffectsLambda(flow, host, 1).launch()
            }
        }
    }
}
