/*
 * Starts or resets a session on the shared SdkComponents: kind 0 starts one, and any other value
 * resets. A start installs a random UUID as the current session and records an annotation for it.
 * A reset reactivates the runtime, resumes a paused retry timer and flushes events. Both paths
 * contact the network only while the recorder is enabled.
 */
package app.analytics4

import java.util.UUID
import kotlinx.coroutines.launch
import app.base.contract.InstallReferrerHandler
import app.functions.CachedAdSlot
import app.auction.sync.DataSyncJob

internal class SessionStarter(
    private val kind: Int,
    private val context: SdkComponents,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> startSession()
            else -> resetSession()
        }
    }

    private suspend fun startSession() {
        val newSessionId = UUID.randomUUID().toString()
        context.sessions.current = CachedAdSlot(newSessionId)
        (context.collectors.primary as InstallReferrerHandler).connecting = false
        context.env.eventStore.add(AnnotationBase(newSessionId, 4))

        // The new session id stays stored locally even when recording is off; only the sync and
        // the referrer connection are skipped.
        if (!context.recorder.isEnabled()) return
        val token = context.env.runtime
        val hasTokens = !token.configValue.isNullOrEmpty() && token.token != null
        // Without stored credentials the request goes through bootstrap instead of a session start.
        val reason = if (hasTokens) BuyReason.SESSION_START else BuyReason.BOOTSTRAP
        context.auth.variant.scope.launch {
            DataSyncJob(context.auth, reason)()
        }
        (context.collectors.primary as InstallReferrerHandler).connectReferrerClient()
    }

    private suspend fun resetSession() {
        context.env.runtime.active = true
        context.env.runtime.pending = null
        // Resume a paused timer with the time it had left.
        val timer = context.auth.retryTimer as CommandTimer
        val remaining = timer.remainingMs
        if (remaining != null) {
            // Cleared first so a second reset does not schedule the same leftover time again.
            timer.remainingMs = null
            timer.schedule(remaining)
        }
        if (context.recorder.isEnabled()) {
            context.coordinator.flushEvents()
        }
    }
}
