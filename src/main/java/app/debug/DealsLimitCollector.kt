package app.debug

import app.selvovo.com.presentation.dialogs.limit.deals.DealsLimitDialog
import app.flow3.Flow2

/**
 * Suspends until the flow completes or the calling coroutine is cancelled.
 */
suspend fun collectDealsLimit(flow: Flow2<Any?>, dialog: DealsLimitDialog, kind: Int) {
    flow.collect(DealsLimitEmitter(dialog, kind))
}
