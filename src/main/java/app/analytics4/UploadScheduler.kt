package app.analytics4

import androidx.compose.runtime.w1_2
import app.auction.sync.SuspendLambdaDispatcher
import app.marketplace.chest.DispatchAction
import app.rpc2.ChannelCallLambda
import app.work.store.StateUpdateAction
import kotlinx.coroutines.launch

/**
 * Schedules event uploads.
 *
 * Only one upload runs at a time: [state] is [ActionType.SENDING] while a
 * batch is being sent. The flush timer is armed from the remote flush
 * interval and the time of the last flush.
 */
public class UploadScheduler(
    public val env: AnalyticsEnvironment,
    public val engine: ShopController,
) {

    /**
     * Any value other than IDLE blocks both sendBatch and scheduleFlush.
     */
    public var state: ActionType = ActionType.IDLE

    /** True when a batch arrived while an upload was already running. */
    public var flushDeferred: Boolean = false

    public var retryAttempts: Int = 0

    public var retryPending: Boolean = false

    /** Retry timer. */
    public val retryTimer: VectorAnimation =
        VectorAnimation(env.ioScope, env.commands, "upload.retryTimer") { GlobalStatsRequest(this, 1).run() }

    /** Flush timer, in milliseconds; armed by [scheduleFlush]. */
    public val flushTimer: VectorAnimation =
        VectorAnimation(env.ioScope, env.commands, "upload.flushTimer") { GlobalStatsRequest(this, 0).run() }

    /** Batch held back while the app was in background; sent by [drainQueue]. */
    public var pendingBatch: UserAssetsFetchBlock? = null

    /**
     * Restarts a paused retry timer, then sends a held-back batch if there is
     * one; otherwise, when idle and events are ready, arms the flush timer.
     */
    public suspend fun drainQueue() {
        (retryTimer.finalValue as Long?)?.let {
            retryTimer.finalValue = null
            retryTimer.start(it)
        }
        // A held-back batch is sent and the method returns, skipping the flush timer check below.
        pendingBatch?.let {
            pendingBatch = null
            sendBatch(it)
            return
        }
        if (state != ActionType.IDLE) return
        val store = env.eventStore ?: return
        val stats = store.fetchUploadLimits() ?: return
        if (stats.ready > 0) {
            scheduleFlush()
        }
    }

    /**
     * Sends one batch. While an upload runs, the app is in background or
     * uploads are blocked, the batch is only logged (and held back when in
     * background); otherwise the flush time is recorded and the upload starts.
     */
    public suspend fun sendBatch(batch: UserAssetsFetchBlock) {
        val sdkState = env.sdkState
        val cmds = env.logger
        when {
            // An upload is already running.
            state != ActionType.IDLE -> {
                // The batch is not queued; it is only logged, and the flag records that a flush
                // was requested.
                flushDeferred = true
                cmds.a(w1_2(13, batch, this))
            }

            // In background: keep the batch for the next foreground.
            !sdkState.isForeground -> {
                // Only the first batch is held; later ones are logged while the slot is full.
                if (pendingBatch == null) pendingBatch = batch
                cmds.a(DispatchAction(batch, 18))
            }

            else -> {
                val blockReason = sdkState.blockReason()?.name
                if (blockReason != null) {
                    cmds.a(w1_2(14, batch, blockReason))
                    return
                }

                val store = env.requireEventStore()
                val limits = store.fetchUploadLimits()!!
                // With nothing ready the method returns while still IDLE.
                if (limits.ready == 0) {
                    return
                }
                // SENDING is set before the launch, so any sendBatch arriving meanwhile takes the
                // first branch.
                state = ActionType.SENDING
                flushDeferred = false

                // The flush timer is stopped so it does not fire while this batch is in flight.
                flushTimer.cancel()
                val now = System.currentTimeMillis()
                sdkState.lastFlushAtMs = now
                store.runInTransaction(
                    ChannelCallLambda(store, StateUpdateAction(now, 9), null),
                )

                cmds.a(w1_2(15, batch, limits))

                env.ioScope.launch(block = SuspendLambdaDispatcher(this, null, 5))
            }
        }
    }

    /**
     * Arms the flush timer when idle, no flush timer is running or paused,
     * the app is in foreground and uploads are not blocked.
     */
    public fun scheduleFlush() {
        // A running or paused flush timer is left alone rather than restarted.
        if (state != ActionType.IDLE || flushTimer.job != null || flushTimer.finalValue != null) return

        val sdkState = env.sdkState
        val reason: String? = when {
            !sdkState.isForeground -> "application is in background"
            else -> sdkState.blockReason()?.name
        }
        if (reason != null) return

        // Delay until the last flush time plus the flush interval, saturating on
        // overflow and clamped to zero.
        val seconds = sdkState.remoteConfig?.flushIntervalSeconds ?: 30L
        val intervalMs = seconds.satTimes(1000L)
        val now = System.currentTimeMillis()
        // With a 30 s interval and the last flush 10 s ago the deadline is 20 s ahead, giving a
        // delay of 20000 ms; with no last flush the delay is the full 30000 ms.
        val deadline = (sdkState.lastFlushAtMs ?: now).satPlus(intervalMs)
        val delay = deadline.satMinus(now).let { if (it < 0L) 0L else it }

        flushTimer.cancel()
        flushTimer.start(delay)
        env.logger.a(FlushTimerMessage(delay))
    }
}

/** Multiplies, saturating at the Long range on overflow. */
private fun Long.satTimes(factor: Long): Long {
    // Zero returns zero for any factor.
    if (this == 0L) return 0L
    val product = this * factor
    // Overflow shows as the product no longer dividing back to this.
    if (product / factor != this) {
        return if (this < 0L) Long.MIN_VALUE else Long.MAX_VALUE
    }
    return product
}

/** Adds, saturating at the Long range on overflow. */
private fun Long.satPlus(other: Long): Long {
    val sum = this + other
    // Overflow only when sum has a sign different from both operands.
    if (((this xor sum) and (other xor sum)) < 0L) {
        return if (this >= 0L) Long.MAX_VALUE else Long.MIN_VALUE
    }
    return sum
}

/** Subtracts, saturating at the Long range on overflow. */
private fun Long.satMinus(other: Long): Long {
    val difference = this - other
    // Overflow only when the operands differ in sign and the difference differs in sign from this.
    if (((this xor other) and (this xor difference)) < 0L) {
        return if (this >= 0L) Long.MAX_VALUE else Long.MIN_VALUE
    }
    return difference
}
