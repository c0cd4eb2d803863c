/*
 * Collects the map's effects on the host fragment's view lifecycle; repeatOnLifecycle suspends
 * until that lifecycle is destroyed, restarting the job each time the state is re-entered.
 */
package app.dordevo.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.dordevo.map.IEMapFragment
import app.flow3.i_2

// Mode 0 collects while the view is resumed, any other mode while it is started.
suspend fun collectMapEffects(
    mode: Int,
    hostFragment: IEMapFragment,
    feed: i_2,
    mapFragment: IEMapFragment
) {
    val viewLifecycleOwner = hostFragment.viewLifecycleOwner
    when (mode) {
        // The job's last argument is 0 here and 1 in the other branch, mirroring the mode.
        0 -> viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            MapEffectsCollectJob(feed, null, mapFragment, 0)
        )
        else -> viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            MapEffectsCollectJob(feed, null, mapFragment, 1)
        )
    }
}
