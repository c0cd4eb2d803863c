/*
 * Provides coroutine helpers built on an event scope. One keeps pulling events until no change in
 * the newest batch is flagged. The other suspends the caller, registers a new scope with the node
 * while holding the node's lock, and starts the given block with that scope as its receiver. It
 * also attaches a cancellation handler tied to the scope.
 */
package app.functions

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume

object CoroutineUtils {

    @JvmField
    val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()

    /**
     * Keeps awaiting events as long as any change of the latest event is still flagged.
     */
    @JvmStatic
    suspend fun awaitUntilNoneFlagged(scope: n1.s_2, pass: n1.h_2) {
        var effects: List<n1.l_2> = scope.g.s.a
        // The loop ends only when no change has d set, and an empty list ends it at once. It keeps
        // going while any flagged change remains.
        while (effects.any { change -> change.d }) {
            effects = scope.g(pass).a
        }
    }

    @JvmStatic
    suspend fun suspendWithTransaction(
        owner: n1.o_2,
        function: Function2<*, *, *>
    ) {
        val context = coroutineContext
        // The block is wrapped together with the caller's coroutine context before it is started
        // as a coroutine.
        val block = Event(function, context, null)

        val node = owner as n1.t_2

        suspendCancellableCoroutine<Any?> { continuation ->
            val s0 = n1.s_2(node, continuation)
            // Registering with node.t happens before the block starts, and both steps sit under
            // node.u. The block therefore cannot run before its scope is registered.
            synchronized(node.u) {
                node.t.b(s0)
                @Suppress("UNCHECKED_CAST")
                (block as suspend n1.s_2.() -> Any?).createCoroutine(s0, s0).resume(Unit)
            }
            // The handler is attached only after the block has been started. It receives the same
            // scope s0 and id 23.
            continuation.invokeOnCancellation(CancellationLambda(s0, 23))
        }
    }
}
