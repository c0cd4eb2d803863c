/*
 * Collects the flow into the home fragment while its view lifecycle is at least STARTED. Mode 0 is
 * passed on as 0 and any other mode as 1.
 */
package app.tournament.jobs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.home.HomeFragment
import kotlinx.coroutines.flow.Flow

class HomeLifecycleCollector(private val fragment: HomeFragment, private val flow: Flow<Any?>, private val hostFragment: HomeFragment, private val mode: Int) {
    suspend fun collectLifecycle() {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // Collection is cancelled when the view drops below STARTED and restarted when it returns.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            HomeStateCollector(flow, hostFragment, if (mode == 0) 0 else 1).collectState()
        }
    }

}
