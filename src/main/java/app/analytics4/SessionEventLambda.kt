package app.analytics4

import android.content.Context
import androidx.compose.runtime.y0_2
import app.auction.sync.DataSyncJob
import app.auction.sync.SuspendLambdaDispatcher
import app.rewards.AppUtils2
import kotlinx.coroutines.launch

/**
 * Lifecycle and timer callbacks. [caseIndex] selects the body:
 * 0 handles the app coming to foreground, 1 the app going to background,
 * and any other value a fired [VectorAnimation] timer.
 */
class SessionEventLambda(
    val owner: Any,
    /** Event time for cases 0 and 1; the timer generation for the timer case. */
    val timestamp: Long,
    /** Case discriminator. */
    val caseIndex: Int,
) : suspend () -> Unit {
    /**
     * caseIndex must match the owner type: 0 and 1 cast owner to SdkComponents and any other value
     * casts it to VectorAnimation, so a mismatch throws ClassCastException.
     */
    override suspend fun invoke() {
        when (caseIndex) {

            // Foreground: resume the paused session timer, record "_app_foreground",
            // drain the upload queue and sync the current session id.
            0 -> {
                val components = owner as SdkComponents
                val env = components.env
                val recorder = components.eventRecorder
                val sdkState = env.sdkState

                sdkState.isForeground = true
                // Coming to foreground drops any pending session id, so a later background matches
                // only against an id set after this point.
                sdkState.pendingSessionId = null

                // Restart a timer that was paused while in background.
                val timer = components.sessionTracker.timeoutTimer as VectorAnimation
                // A non-null finalValue is the delay of a paused timer; it is cleared before start
                // so the same pause is not resumed twice.
                val pending = timer.finalValue as Long?
                if (pending != null) {
                    timer.finalValue = null
                    timer.start(pending)
                }

                // When r() is false the event, queue drain and session sync are skipped, but the
                // foreground flag and timer restart above still apply.
                if (!recorder.r()) return

                recorder.q(EventDraft("_app_foreground", timestamp, SdkComponents.EMPTY_PARAMS), null)

                components.uploadScheduler.drainQueue()

                val sessionId = components.sessions.currentSession?.id as String?
                val syncer = components.sessionIdSync.delegate as SessionIdSyncer
                // Sync at most one id at a time and never the same id twice; syncedSessionId is
                // set before the launch so a quick second foreground does not relaunch.
                if (sessionId != null && !syncer.syncInProgress && syncer.syncedSessionId != sessionId) {
                    syncer.syncedSessionId = sessionId
                    syncer.syncInProgress = true
                    syncer.env.ioScope.launch(block = DataSyncJob(syncer, sessionId, null, 19))
                }
            }

            // Background: record "_app_background" against the current session, or the
            // last session if it matches the pending id, then run the background work.
            1 -> {
                val components = owner as SdkComponents
                val recorder = components.eventRecorder
                val sdkState = components.env.sdkState

                // The pending id is read and cleared before the r() check, so it is consumed even
                // when nothing is recorded.
                val previousSessionId = sdkState.pendingSessionId
                sdkState.pendingSessionId = null

                if (!recorder.r()) return

                val sessions = components.sessions
                val current = sessions.currentSession
                // The last session is used only when its id equals the pending id; any other case
                // records against FALLBACK_SESSION.
                val session = if (current != null) {
                    SessionContext(current.id as String, current.startedAtMs)
                } else {
                    val last = sessions.lastSession
                    if (previousSessionId != null && last != null) {
                        val lastId = last.id as String
                        if (lastId == previousSessionId) {
                            SessionContext(lastId, last.startedAtMs)
                        } else {
                            SessionHolder.FALLBACK_SESSION
                        }
                    } else {
                        SessionHolder.FALLBACK_SESSION
                    }
                }

                recorder.p(
                    EventDraft("_app_background", timestamp, SdkComponents.EMPTY_PARAMS),
                    session,
                    null,
                )

                val flush = components.backgroundFlush
                AppUtils2.onBackground(flush.context as Context, flush.delegate as y0_2)

                val work = components.backgroundWork
                (work.c as AnalyticsEnvironment).ioScope.launch(block = SuspendLambdaDispatcher(work, null, 6))
            }

            // Timer fired: ignore stale generations, clear the running state and
            // invoke the stored callback.
            else -> {
                val timer = owner as VectorAnimation
                // A restart bumps the generation, so a callback from an earlier start carries an
                // old value and is dropped.
                if (timer.generation != timestamp) return
                // job and deadline are cleared before the block runs, so a block that calls
                // scheduleFlush sees no running timer and can re-arm it.
                timer.job = null
                timer.deadline = null
                @Suppress("UNCHECKED_CAST")
                (timer.block as suspend () -> Unit).invoke()
            }
        }
    }
}
