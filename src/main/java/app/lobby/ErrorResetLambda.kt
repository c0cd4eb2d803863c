/*
 * Handles a flow failure with the (collector, throwable) shape of a catch handler: it logs, then
 * drains LoadingState's queue only while the shared isReady flag is still false.
 */
package app.lobby

import app.ui.extensions.LoadingState
import logging.LogHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ErrorResetLambda(
    val isReady: Ref.BooleanRef,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(
        flowCollector: FlowCollector<Any?>,
        throwable: Throwable,
    ) {
        LogHolder.logger.g(*emptyArray<Any?>())
        val isReady = isReady.element
        if (!isReady) {
            LoadingState.drainQueue()
        }
    }
}
