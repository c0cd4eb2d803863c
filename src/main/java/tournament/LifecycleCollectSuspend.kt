/*
 * Collects a flow into the host collector only while the receiver's view lifecycle is at least
 * STARTED, restarting collection each time it returns there.
 */
package tournament

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.home.tournament.host.HostTournamentFragment
import kotlinx.coroutines.flow.Flow

suspend fun HostTournamentFragment.collectWhenStarted(
    fragment: HostTournamentFragment,
    flow: Flow<Any?>,
    mode: Int,
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collectEvents(fragment, mode)
    }
}
