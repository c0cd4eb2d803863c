package pelvalix

import app.selvovo.com.presentation.deals.closed.rollback.RollbackDealsDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Collects [flow] into the fragment: kind 0 collects rollback requests, any other kind ad states. */
fun collectIntoFragment(
    flow: Flow<Any?>,
    fragment: RollbackDealsDialogFragment,
    kind: Int
): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        // Lambda kind 0 maps to collector kind 1 (requests); any other kind maps to collector kind
        // 2 (ad states).
        0 -> flow.collect(RollbackEventCollector(fragment, 1))
        else -> flow.collect(RollbackEventCollector(fragment, 2))
    }
}
