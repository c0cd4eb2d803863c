/*
 * Collects the flow into a DealCloseCollector of the given kind, suspending until it completes or
 * is cancelled.
 */
package app.deal

import app.selvovo.com.presentation.deals.close.DealCloseFragment
import kotlinx.coroutines.flow.Flow

internal suspend fun DealCloseFlowCollectorSuspend(flow: Flow<Any?>, fragment: DealCloseFragment, kind: Int) {
    flow.collect(DealCloseCollector(fragment, kind))
}
