package tournament2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Feeds [dispatchedFlow] to [host] while the view of [lifecycleOwner] is at least STARTED.
internal class ViewStateCollectorJob(
    private val switchingId: Int,
    private val lifecycleOwner: TournamentTopFragment,
    private val dispatchedFlow: Flow<*>,
    private val host: TournamentTopFragment
) {


    /**
     * Uses the view lifecycle, so collection stops when the view is destroyed even while the
     * fragment itself stays alive, and restarts with a new view.
     */
    suspend operator fun invoke() {

        val lifecycle = lifecycleOwner.viewLifecycleOwner
        lifecycle.apply {
            // Restarts the collection each time the view lifecycle reaches STARTED
            repeatOnLifecycle(Lifecycle.State.STARTED) { launchTournamentState(switchingId, dispatchedFlow, host) }
        }
    }

}
