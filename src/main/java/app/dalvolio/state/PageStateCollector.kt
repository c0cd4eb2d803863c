package app.dalvolio.state

import app.selvovo.com.presentation.settings.page.PageFragment
import kotlinx.coroutines.flow.Flow

/**
 * Collects the given flow into a [PageStateEmitter] of the given kind.
 * @param flow The flow of page states or events.
 */
suspend fun PageFragment.collectPageState(flow: Flow<Any?>, kind: Int) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    flow.collect(PageStateEmitter(fragment = this, kind = kind))
}
