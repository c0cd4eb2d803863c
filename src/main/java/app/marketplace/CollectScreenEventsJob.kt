/*
 * Feeds each flow value to a ScreenEventCollector for the fragment and kind until collection ends.
 */
package app.marketplace

import kotlinx.coroutines.flow.Flow

class CollectScreenEventsJob(
    private val kind: Int,
    private val flow: Flow<Any?>,
    private val fragment: TournamentPreviewFragment,
) {
    suspend fun start() {
        flow.collect(ScreenEventCollector(fragment, kind))
    }
}
