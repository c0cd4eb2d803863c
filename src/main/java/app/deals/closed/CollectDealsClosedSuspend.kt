/*
 * Collects the given flow into a fresh DealsClosedDetailsCollector, suspending until the flow
 * completes or the coroutine is cancelled.
 */
package app.deals.closed

import app.selvovo.com.presentation.deals.closed.details.DealsClosedDetailsFragment
import kotlinx.coroutines.flow.Flow

suspend fun collectDealsClosed(
    index: Int,
    flow: Flow<*>,
    fragment: DealsClosedDetailsFragment
) {
    flow.collect(
        DealsClosedDetailsCollector(
            fragment = fragment,
            index = index
        )
    )
}
