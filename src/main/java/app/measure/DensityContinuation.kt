/*
 * Acts as a Unit continuation that wraps a cancellable continuation and takes its Density members
 * from the owner. A caller records a phase and suspends in setPhaseAndAwait until the owner
 * resumes it. When this continuation completes, resumeWith removes it from the owner's handlers
 * under handlersLock and then forwards the result to the wrapped continuation. getRootNode returns
 * the configuration of the owner's node.
 */
package app.measure

import app.node.requireNode
import app.platform.NodeConfiguration
import app.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class DensityContinuation(
    private val owner: GlobalStatsResponse,
    private val continuation: CancellableContinuation<Unit>
) : Continuation<Unit>, Density by owner {

    override val context: CoroutineContext = EmptyCoroutineContext

    var resultContinuation: CancellableContinuation<Any?>? = null

    var phase: AppData = AppData.Main


    // Suspends until the owner resumes resultContinuation.
    suspend fun setPhaseAndAwait(newPhase: AppData): Any? =
        suspendCancellableCoroutine<Any?> { awaiter ->
            this.resultContinuation = awaiter
            // Both fields are set inside the block, before the caller actually suspends, so the
            // owner can see the awaiter as soon as the phase changes.
            this.phase = newPhase
        }

    override fun resumeWith(result: Result<Unit>) {
        // Unregister from the owner before completing.
        synchronized(owner.handlersLock) {
            owner.handlers.remove(this)
        }
        continuation.resumeWith(result)
    }

    fun getRootNode(): NodeConfiguration = requireNode(owner).configuration
}
