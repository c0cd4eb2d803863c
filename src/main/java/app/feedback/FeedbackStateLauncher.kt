/*
 * Collects stateFlow into a new FeedbackCollector built with the same kind and fragment.
 */
package app.feedback

import app.selvovo.com.presentation.settings.feedback.FeedbackFragment
import kotlinx.coroutines.flow.Flow

class FeedbackStateLauncher(
    private val kind: Int,
    private val stateFlow: Flow<Any?>,
    private val fragment: FeedbackFragment
) {
    suspend fun launch() {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        return stateFlow.collect(FeedbackCollector(fragment, kind))
    }
}
