package app.nativeads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** A coroutine block that waits for this load and returns its result. */
internal fun <T> Deferred<T>.adLoadCoroutine(): suspend CoroutineScope.() -> T = { await() }
