package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.settings.faq.FaqFragment
import kotlinx.coroutines.flow.Flow

/** Collects [flow] into a [FaqStateCollector] while the host fragment's view is at least STARTED. */
class FaqLifecycleLauncher(
    val hostFragment: FaqFragment,
    val flow: Flow<Any>,
    val fragment: FaqFragment,
    val column: Int
) {
    suspend fun launch() {
        // Collection restarts with a fresh collector each time the view reaches STARTED and is
        // cancelled below it. This call suspends until the view is destroyed.
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(FaqStateCollector(fragment, column))
        }
    }
}
