/*
 * Collects a flow for the community fragment only while its view lifecycle is at least STARTED. A
 * fresh CommunityEventCollector is created each time collection restarts, and collection is
 * cancelled when the lifecycle drops below STARTED.
 */
package app.social

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.settings.community.CommunityFragment
import kotlinx.coroutines.flow.Flow

class CommunityLifecycleLauncher(
    val fragment: CommunityFragment,
    val flow: Flow<Any?>,
    val scopeFragment: CommunityFragment,
    val kind: Int
) {
    /**
     * Collects [flow] with a [CommunityEventCollector] each time the fragment's view
     * lifecycle reaches the started state.
     */
    suspend fun run() {
        // viewLifecycleOwner ties collection to the fragment's view rather than to the fragment
        // itself. Reading it while no view exists throws IllegalStateException.
        val lifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
        val state: Lifecycle.State = Lifecycle.State.STARTED
        lifecycleOwner.repeatOnLifecycle(state){
            // fragment supplies the lifecycle, while scopeFragment is the one the collector
            // renders into and navigates from.
            flow.collect(CommunityEventCollector(scopeFragment, kind))
        }
    }
}
