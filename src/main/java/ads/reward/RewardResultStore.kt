/*
 * Routes each reward result to whoever waits for it under a placement key. attachHandler, run
 * before each show, puts a one-shot callback on the key's first entry. deliver hands the result to
 * that callback, else to that entry's handler, else parks it in pendingResults with the owner
 * class recorded at attach time. register adds one handler per owner and, when a parked result's
 * recorded class is null or matches the owner's, hands it over on the main thread.
 */
package ads.reward

import android.os.Handler
import android.os.Looper
import logging.LogHolder

class RewardResultStore {

    internal val pendingHandlers = LinkedHashMap<String, MutableList<PendingHandler>>()
    internal val pendingResults = LinkedHashMap<String, PendingResult>()
    internal val ownerClasses = LinkedHashMap<String, Class<*>?>()
    /** When the last reward was earned for each placement (ms). */
    internal val grantedAt = LinkedHashMap<String, Long>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun register(
        dispatchKey: String,
        owner: Any,
        handler: (Boolean?) -> Unit
    ) {
        val handlers = pendingHandlers.getOrPut(dispatchKey) { mutableListOf() }
        // An owner keeps at most one handler per key: registering again replaces the old one,
        // matched by identity.
        handlers.removeAll { it.owner === owner }
        handlers += PendingHandler(owner = owner, handler = handler)
        val result = pendingResults[dispatchKey] ?: return
        val resultOwnerClass = result.ownerClass
        // A parked result that records an owner class goes only to an owner of that same class;
        // otherwise it stays parked.
        if (resultOwnerClass != null && resultOwnerClass != owner::class.java) {
            return
        }
        pendingResults.remove(dispatchKey)
        mainHandler.post { handler(result.reward) }
    }

    fun deliver(dispatchKey: String, reward: Boolean?) {
        val deliveryOwnerClass = ownerClasses.remove(dispatchKey)
        val handlers = pendingHandlers[dispatchKey]
        val pending = handlers?.firstOrNull()
        val deferredDelivery = pending?.callback
        if (handlers != null && pending != null && deferredDelivery != null) {
            pending.callback = null
            // A placeholder entry added by attachHandler has no handler, so it is dropped once its
            // callback is used, emptying the key when it was alone.
            if (pending.handler == null) {
                handlers.remove(pending)
                if (handlers.isEmpty()) {
                    pendingHandlers.remove(dispatchKey)
                }
            }
            deferredDelivery(reward)
            return
        }
        // Only the first entry in the key's list is served; later owners' handlers are not called.
        val inlineHandler = pending?.handler
        if (inlineHandler != null) {
            inlineHandler(reward)
            return
        }

        LogHolder.instance.tag("RewardResultStore")
        LogHolder.logger.g()
        // Kept until an owner of the matching class registers for this key.
        pendingResults[dispatchKey] = PendingResult(
            reward = reward,
            ownerClass = deliveryOwnerClass,
        )
    }

    fun unregister(owner: Any, dispatchKey: String) {
        val handlers = pendingHandlers[dispatchKey] ?: return
        handlers.removeAll { it.owner === owner }
        if (handlers.isEmpty()) {
            pendingHandlers.remove(dispatchKey)
        }
    }

    fun attachHandler(dispatchKey: String, callback: (Boolean?) -> Unit) {
        // A new show discards any result parked from an earlier one.
        pendingResults.remove(dispatchKey)
        val handlers = pendingHandlers.getOrPut(dispatchKey) { mutableListOf() }
        val pending = handlers.firstOrNull()
            ?: PendingHandler(owner = null, handler = null).also {
                handlers += it
            }
        pending.callback = callback
        ownerClasses[dispatchKey] = pending.owner?.let { it::class.java }
    }

    /** Records a reward earned for [placementId] (the rewarded controller's onRewardGranted). */
    fun onRewardGranted(placementId: String) {
        grantedAt[placementId] = System.currentTimeMillis()
    }

    companion object
}
