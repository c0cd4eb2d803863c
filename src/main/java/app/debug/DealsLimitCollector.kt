/*
 * Feeds every value from the flow into a DealsLimitEmitter for the given dialog and kind,
 * suspending until the flow completes or the caller is cancelled.
 */
package app.debug

import app.selvovo.com.presentation.dialogs.limit.deals.DealsLimitDialog
import kotlinx.coroutines.flow.Flow as Flow2

suspend fun collectDealsLimit(flow: Flow2<Any?>, dialog: DealsLimitDialog, kind: Int) {
    flow.collect(DealsLimitEmitter(dialog, kind))
}
