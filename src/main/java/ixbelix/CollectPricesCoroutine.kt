/*
 * Drains a state flow or an event flow into a collector bound to the fragment, suspending until
 * the flow ends or is cancelled.
 */
package ixbelix

import app.selvovo.com.presentation.features.assistant.hire.IxbeLixFragment
import kotlinx.coroutines.flow.Flow

suspend fun collectPrices(
    flow: Flow<IxbeLixState>,
    fragment: IxbeLixFragment
) = flow.collect(PricesCollector(fragment))

suspend fun collectEvents(
    flow: Flow<IxbeLixEvent>,
    fragment: IxbeLixFragment
) = flow.collect(EventsCollector(fragment))
