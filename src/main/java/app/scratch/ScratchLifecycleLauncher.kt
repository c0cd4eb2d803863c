/*
 * Collects a flow into a ScratchStateCollector only while the host fragment's view lifecycle is at
 * least STARTED. repeatOnLifecycle cancels collection on stop and restarts it on the next start,
 * building a fresh collector each time.
 */
package app.scratch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.scratch.ScratchFragment
import kotlinx.coroutines.flow.Flow as Flow2

internal class ScratchLifecycleLauncher(
    private val hostFragment: ScratchFragment,
    private val flow: Flow2<Any?>,
    private val scratchFragment: ScratchFragment,
    private val mode: Int,
) {
    suspend fun launch() {
        val owner = hostFragment.viewLifecycleOwner
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val collector = ScratchStateCollector(scratchFragment, mode)
            flow.collect(collector)
        }
    }
}
