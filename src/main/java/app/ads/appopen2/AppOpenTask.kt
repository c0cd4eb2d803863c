/*
 * Runs one of two deferred actions as a plain function call, choosing the branch by kind and
 * casting target and argument to the types that branch needs.
 */
package app.ads.appopen2

import app.sinks.ListenerOwner
import app.sinks.ValueEmitter
import errors.AdError
import interstitial.CallbackQueue

// Kind 0 reports that no activity could show the ad and then continues; any other kind unregisters a listener.
internal class AppOpenTask(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val queue = target as CallbackQueue
                val adapter = argument as CallbackAdapter
                // With no failure listener set, nothing is reported and only the continuation
                // runs.
                queue.failureListener?.onAdShowFailed(
                    AdError(
                        code = -1,
                        message = "No resumed Activity available to show app open ad",
                        domain = "",
                    ),
                )
                // The continuation runs after the report, so the caller proceeds even though no ad
                // was shown.
                adapter.function()
            }
            else -> {
                val owner = target as ListenerOwner
                val emitter = argument as ValueEmitter<*>
                val registry = owner.registry
                // Removal and the emptiness check run as one step under the registry lock.
                synchronized(registry.lock) {
                    // onEmpty fires only when this call removed the emitter and left none, so a
                    // repeated unregister does not fire it again.
                    if (registry.listeners.remove(emitter) && registry.listeners.isEmpty()) {
                        registry.onEmpty()
                    }
                }
            }
        }
    }
}
