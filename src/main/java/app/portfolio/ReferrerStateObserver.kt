/*
 * Feeds every value of the flow to a new ReferrerStateCollector, suspending until the flow ends or
 * collection is cancelled.
 */
package app.portfolio

import app.selvovo.com.presentation.settings.referrer.ReferrerFragment
import kotlinx.coroutines.flow.Flow

class ReferrerStateObserver(
    private val flow: Flow<Any?>,
    private val fragment: ReferrerFragment,
    private val mode: Int,
) {
    suspend fun observe() {
        flow.collect(ReferrerStateCollector(fragment, mode))
    }
}
