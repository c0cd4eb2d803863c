/*
 * Collects a flow into a BlockAdsRenderer while the fragment's view lifecycle is at least STARTED.
 */
package blockads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.features.blockads.BlockAdsFragment
import kotlinx.coroutines.flow.Flow

suspend fun launchBlockAdsCollector(fragment: BlockAdsFragment, flow: Flow<Any?>, arg: BlockAdsFragment, kind: Int) {
    // repeatOnLifecycle restarts collection each time the view reaches STARTED and cancels it when
    // it drops below, with a new renderer built from arg and kind.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(BlockAdsRenderer(arg, kind)) }
}
