/*
 * Collects the flow through a TutorialCollector only while the fragment's view is at least
 * STARTED. repeatOnLifecycle cancels collection below that state and restarts it on each new
 * start.
 */
package tutorial2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.selvovo.com.presentation.home.trading.tutorial.complite.TutorialCompletedFragment
import kotlinx.coroutines.flow.Flow

suspend fun launchCollect(
    fragment: TutorialCompletedFragment,
    flow: Flow<Any>,
    collectFragment: TutorialCompletedFragment,
    collectKind: Int,
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(TutorialCollector(collectFragment, collectKind))
    }
}
