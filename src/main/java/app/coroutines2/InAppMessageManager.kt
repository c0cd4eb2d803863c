/*
 * Queues in-app messages and releases them one at a time through a shared flow. enqueue filters
 * each new message through a skip callback, a one-minute per-scope throttle and per-scope
 * suppression windows, which park a message in deferred until its deadline. processQueue, run
 * about once a second by observeMessages, emits the queue head when no message is current and more
 * than 3 s have passed since the last change. It clears the current message after its ttl and
 * moves due deferred messages back to the queue. While activeKey or pendingKey is set, every pass
 * returns at once until clearKey resets the matching key.
 */
package app.coroutines2

import logging.LogHolder
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class InAppMessageManager(val scope: CoroutineScope) {

    /**
     * With no collector, an emitted message is dropped; with collectors, emit suspends until each
     * one has received it.
     */
    internal val messageFlow = MutableSharedFlow<InAppMessage>()
    internal val messages = messageFlow.asSharedFlow()

    internal val eventFlow = MutableSharedFlow<String>()
    internal val events = eventFlow.asSharedFlow()

    internal var queue: List<InAppMessage> = emptyList()

    internal var currentMessage: InAppMessage? = null

    internal var lastShownTime: Long = 0L

    internal var activeKey: String? = null
        private set
    internal var pendingKey: String? = null

    internal var blockedScopes: List<String> = emptyList()

    /**
     * The result is cast with as String?, so a provider returning any non-String value makes
     * enqueue throw.
     */
    internal var skipKeyProvider: (() -> Any)? = null

    internal val suppressedUntil = mutableMapOf<String, Long>()
    internal val deferred = mutableMapOf<InAppMessage, Long>()

    internal val throttle = mutableMapOf<String, Long>()
    internal fun enqueue(
        scope: String?, icon: Int, title: String, body: String, action: String, route: String?,
        messageKey: String? = route,
        throttleEnabled: Boolean = true,
        onSkipInAppMessage: (String) -> Boolean = { false }
    ) {
        // Skip path: when a key exists and onSkipInAppMessage accepts the provider's value,
        // nothing is queued; a non-empty messageKey is emitted as an event instead, so its route
        // opens without a banner.
        if (messageKey != null) {
            (skipKeyProvider?.invoke() as String?)?.let { k ->
                if (onSkipInAppMessage(k)) {
                    if (messageKey != "") this.scope.launch { eventFlow.emit(messageKey) }
                    return
                }
            }
        }
        InAppMessage(scope, title, body, action, route, icon).apply {
            val key = this.scope

            // Example: last stamp 10 000, now 70 000 gives 10 000 + 60 000 >= 70 000, so the
            // message is dropped; at 70 001 it passes. The stamp is updated before the suppression
            // check, so a deferred message still starts a new window.
            if (throttleEnabled && key != null) {
                val now = System.currentTimeMillis()

                val last = throttle[key] ?: 0L
                if (last + TimeUnit.MINUTES.toMillis(1) >= now) {
                    LogHolder.logger.g()
                    return
                }

                throttle[key] = now
            }

            // A deadline at or after now parks this message in deferred with that deadline;
            // processQueue requeues it once the deadline is at or before now.
            if (key != null) {
                val now = System.currentTimeMillis()
                val blockedUntil = suppressedUntil[key]
                if (blockedUntil != null && blockedUntil >= now) {
                    LogHolder.logger.g()
                    deferred[this] = blockedUntil
                    return
                }
            }

            queue += this
            return
        }
    }
    suspend fun processQueue() {
        val now = Date().time

        // The early return also skips the deferred sweep below, so parked messages stay parked
        // while a key is held.
        if (activeKey != null || pendingKey != null) return

        val current = currentMessage
        // Example: lastShownTime 5 000 means the next message can go out only once now exceeds 8
        // 000. A blocked-scope head is dropped without touching lastShownTime, so the following
        // message can show on the next pass.
        if (current == null && lastShownTime + 3000L < now) {
            val next = queue.firstOrNull()
            if (next != null) {
                if (next.scope in blockedScopes) {
                    queue -= next
                } else {
                    lastShownTime = System.currentTimeMillis()
                    queue -= next
                    currentMessage = next
                    messageFlow.emit(next)
                }

            }
        } else if (current != null) {
            // Resetting lastShownTime here starts the 3 s gap again before the next message.
            if (lastShownTime + current.ttl < now) {
                lastShownTime = System.currentTimeMillis()
                currentMessage = null
            }
        }

        // Due messages are appended to the tail and run after the show step, so the earliest they
        // can appear is on a later pass.
        deferred.entries.removeIf { (message, until) ->
            if (until <= now) {
                queue += message
                true
            } else false
        }
    }

    /** Asked before each pass over the queue; MainActivity holds messages back while it is loading. */
    var canShow: () -> Boolean = { true }

    /**
     * Runs processQueue once a second in [scope] (MainActivity's lifecycleScope, so it stops with
     * the activity), skipping the passes that canShow refuses.
     */
    fun observeMessages(scope: CoroutineScope) {
        // Each pass waits for processQueue, which may suspend in emit, and then one more second,
        // so passes are at least a second apart.
        scope.launch {
            while (isActive) {
                if (canShow()) processQueue()
                delay(1000L)
            }
        }
    }

    internal fun setActiveKey(key: String) {
        LogHolder.logger.g()
        activeKey = key
    }

    /**
     * Only a key equal to the stored one is cleared; passing a different key leaves both fields as
     * they are.
     */
    internal fun clearKey(key: String) {
        if (key == activeKey) {
            LogHolder.logger.g()
            activeKey = null
        }
        if (key == pendingKey) {
            LogHolder.logger.g()
            pendingKey = null
        }
    }

    companion object {
    }
}
