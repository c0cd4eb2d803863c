package app.alsano

import app.selvovo.com.presentation.velvovia.VelvoViaFragment
import kotlinx.coroutines.flow.Flow

/** Collects the ball flow into the fragment. */
suspend fun collectBallFlow(flow: Flow<*>, fragment: VelvoViaFragment, variant: Int) {
    // Suspends until the flow completes or the caller is cancelled.
    flow.collect(VelvoViaEmitter(fragment, variant))
}
