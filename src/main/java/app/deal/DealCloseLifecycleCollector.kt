/*
 * Runs the collection only while the fragment's view lifecycle is at least STARTED; it is
 * cancelled on stop and starts again from the beginning on each later start.
 */
package app.deal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.deals.close.DealCloseFragment
import kotlinx.coroutines.flow.Flow

internal suspend fun DealCloseLifecycleCollector(fragment: DealCloseFragment, flow: Flow<Any?>, targetFragment: DealCloseFragment, kind: Int) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        DealCloseFlowCollectorSuspend(flow, targetFragment, kind)
    }
}
