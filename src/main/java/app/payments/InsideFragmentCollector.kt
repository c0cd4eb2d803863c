/*
 * Runs a FragmentFlowCollector over the data flow for the other fragment; it restarts each time
 * this fragment's view reaches STARTED and is cancelled when the view falls below that state.
 */
package app.payments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.dordevo.realestate.inside.REInsideFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class InsideFragmentCollector(
    private val mode: Int,
    private val fragment: REInsideFragment,
    private val dataFlow: Flow<*>,
    private val otherFragment: REInsideFragment,
) {

    /**
     * Suspends until the fragment's view lifecycle is destroyed.
     */
    suspend fun collect(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            FragmentFlowCollector(
                dataFlow,
                otherFragment,
                mode
            ).run()
        }
    }
}
