package app.flow3

import kotlinx.coroutines.flow.FlowCollector

// Runs the action; a failure other than the given cause gets that cause attached as suppressed.
suspend fun FlowCollector<*>.catchAndInvoke(
    action: suspend (FlowCollector<*>, Throwable?) -> Unit,
    cause: Throwable?,
) {
    try {
        action(this, cause)
    } catch (e: Throwable) {
        // Identity check: Throwable.addSuppressed throws IllegalArgumentException when given
        // itself, so a rethrown cause is not attached.
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}
