/*
 * Suspends while collecting the flow, passing each value to a ChestStateCollector built from the
 * fragment and the int.
 */
package app.chest

import app.selvovo.com.presentation.marketplace.chest.ChestFragment
import kotlinx.coroutines.flow.Flow

internal suspend fun collectPrizeFlow(
    prizeFlow: Flow<*>,
    fragment: ChestFragment,
    timeProvider: Int
) {
    prizeFlow.collect(ChestStateCollector(fragment, timeProvider))
}
