package app.alsano

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.velvovia.VelvoViaFragment
import kotlinx.coroutines.flow.Flow

/** Collects the ball flow while the fragment view is started. */
suspend fun collectWhileStarted(
    fragment: VelvoViaFragment,
    flow: Flow<*>,
    secondFragment: VelvoViaFragment,
    variant: Int
) {
    // Collection starts at STARTED, is cancelled when the view drops below it and restarts on the
    // next start.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectBallFlow(flow, secondFragment, variant)
    }
}
