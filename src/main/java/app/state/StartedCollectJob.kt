/*
 * Collects the flow into the collector only while the fragment's view lifecycle is at least
 * STARTED. repeatOnLifecycle cancels collection on stop, starts it again on the next start, and
 * suspends until the view lifecycle is destroyed.
 */
package app.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.home.tournament.won.TournamentWonFragment
import kotlinx.coroutines.flow.Flow as Flow2
import kotlinx.coroutines.flow.FlowCollector

class StartedCollectJob<T>(
    private val fragment: TournamentWonFragment,
    private val flow: Flow2<T>,
    private val collector: FlowCollector<T>
) {

    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            flow.collect(collector)
        }
    }
}
