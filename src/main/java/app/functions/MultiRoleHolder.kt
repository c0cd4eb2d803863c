/*
 * One class serves several unrelated roles, chosen by constructor: a menu presenter callback, a
 * gRPC deframer listener relay, an ads revenue helper, a text-direction check, a JSON value
 * writer, a main-thread task runner and a billing logger. Each constructor sets kind, target and
 * flag. Each method casts target to the one type its role needs, so calling a method on a holder
 * built for another role fails with a cast error. flag means something different in each role: a
 * reentrancy guard, a closed marker, an enable switch or a default answer.
 */
package app.functions

import ads.AdsType
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.r0_2
import app.ads3.AdsManager
import app.ads3.GroupKey
import app.json.JsonWriter
import callbacks.ScheduleCallback
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzkw
import events.EventPriority
import events.LogEvent
import handlers.MessageCallback
import io.grpc.internal.MessageDeframer
import io.grpc.internal.StreamListener
import io.grpc.internal.j
import java.io.Closeable
import menu.MenuPresenterCallback
import menu.PanelMenu
import physics.Velocity
import scheduling.EventTransport
import tasks.QueuedTask
import textdirection.DirectionAlgorithm
import viewmodel.ModelExtras

open class MultiRoleHolder : MenuPresenterCallback, MessageDeframer.Listener {
    /**
     * Role tag; only the single-argument constructor acts on it (kind 9), and only toString reads
     * it (kind 12).
     */
    var kind = 0
    var flag: Boolean = false
    var target: Any? = null

    constructor(kind: Int, target: Any?, flag: Boolean) {
        this.kind = kind
        this.target = target
        this.flag = flag
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 9 gets a Handler on the main looper, which runOnce posts to.
            9 -> target = Handler(Looper.getMainLooper(), MessageCallback(2))
        }
    }

    constructor(delegate: AdsManager, flag: Boolean) {
        kind = 10
        target = delegate
        this.flag = flag
    }

    constructor(writer: JsonWriter) {
        kind = 8
        target = writer
        flag = true
    }

    constructor(extras: ModelExtras) {
        kind = 6
        flag = true
        target = extras
    }

    constructor(detector: DirectionAlgorithm, flag: Boolean) : this(detector, 4) {
        this.flag = flag
    }

    constructor(descriptors: List<*>, flag: Boolean) {
        kind = 11
        target = descriptors
        this.flag = flag
    }

    override fun onCloseMenu(menu: PanelMenu, allClosing: Boolean) {
        val callback = target as r0_2
        // flag guards against reentry: a close that arrives while this one runs returns at once,
        // and flag is cleared after onPanelClosed.
        if (flag) return
        flag = true
        callback.a.a.b?.u?.let { actionMenu ->
            actionMenu.j()
            actionMenu.u?.let { popup -> if (popup.isShowing()) popup.popupWindow.dismiss() }
        }
        callback.b.onPanelClosed(108, menu)
        flag = false
    }

    fun isLocked(): Boolean = flag

    override fun bytesRead(count: Int) {
        (target as j).bytesRead(count)
    }

    fun adBaseType(adsType: AdsType): String {
        val manager = target as AdsManager
        val key = toGridAdType(adsType)
        val group = manager.activeGroups[key]
        // Falls back to "base" when the manager has no active group for the mapped key.
        return group?.name ?: "base"
    }

    fun isRtl(sequence: CharSequence?, count: Int): Boolean {
        // Null text, a negative count or a count above the length throw; only the first count
        // characters are scanned.
        if (sequence == null || count < 0 || sequence.length - count < 0) {
            throw IllegalArgumentException()
        }

        // Without a direction algorithm the locked flag decides.
        val detector = target as DirectionAlgorithm? ?: return isLocked()

        // 2 means undecided, 1 left-to-right and 0 right-to-left. The first strong or
        // embedding/override character decides: "1a" skips the digit, and 'a' gives false. A scan
        // that decides nothing falls back to isLocked.
        var result = 2
        for (i in 0 until count) {
            if (result != 2) break
            when (Character.getDirectionality(sequence[i]).toInt()) {
                0 -> result = 1

                1, 2 -> result = 0

                14, 15 -> result = 1

                16, 17 -> result = 0

                else -> result = 2
            }
        }

        return when (result) {
            0 -> true
            1 -> false
            else -> isLocked()
        }
    }

    override fun deframeFailed(e: Throwable) {
        // Once the deframer has failed or closed, flag stops messagesAvailable from forwarding.
        flag = true
        (target as j).deframeFailed(e)
    }

    override fun deframerClosed(closed: Boolean) {
        flag = true
        (target as j).deframerClosed(closed)
    }

    override fun onOpenMenu(menu: PanelMenu): Boolean {
        val callback = target as r0_2
        callback.b.onMenuOpened(108, menu)
        return true
    }

    fun reset() {
        flag = false
    }

    fun recordRevenue(adsType: AdsType, revenue: Double) {
        // Revenue is recorded only when the holder was built with flag true.
        if (!flag) return
        val manager = target as AdsManager
        manager.recordPaid(toGridAdType(adsType), revenue)
    }

    suspend fun sampleDuration(now: Long, start: Long): Velocity {
        var remaining = 0L
        // With flag false the result is a zero Velocity; otherwise it is start minus what the
        // session's fling consumed, or minus zero when fling is disabled.
        if (flag) {
            val s = target as TradingSession
            val consumed = if (s.isFlingDisabled) 0L else (s.fling(start) as Velocity).packedValue
            remaining = Velocity.minus(start, consumed)
        }
        return Velocity(remaining)
    }

    /**
     * Byte, Short and Int values are widened to Long and written with writeLong.
     */
    fun writeByte(value: Byte) {
        (target as JsonWriter).writeLong(value.toLong())
    }

    fun writeChar(value: Char) {
        (target as JsonWriter).writeChar(value)
    }

    fun writeInt(value: Int) {
        (target as JsonWriter).writeLong(value.toLong())
    }

    fun writeLong2(value: Long) {
        (target as JsonWriter).writeLong(value)
    }

    /**
     * Goes to writeRaw, unlike writeStringValue, which uses writeString.
     */
    fun writeString(value: String) {
        (target as JsonWriter).writeRaw(value)
    }

    override fun messagesAvailable(message: StreamListener.MessageProducer) {
        // After a failure or close, new producers are not forwarded; Closeable ones are passed to
        // s1_2.c.
        if (flag) {
            if (message is Closeable) {
                io.grpc.internal.s1_2.c(message)
            }
            return
        }
        (target as j).messagesAvailable(message)
    }

    fun writeShort(value: Short) {
        (target as JsonWriter).writeLong(value.toLong())
    }

    fun writeStringValue(value: String) {
        (target as JsonWriter).writeString(value)
    }

    /**
     * Synchronized so the flag check and set happen under the holder's lock. flag marks a task
     * running inline; a task arriving then, or any immediate task, is posted to the Handler as
     * message 1 instead.
     */
    @Synchronized
    fun runOnce(task: QueuedTask, immediate: Boolean) {
        if (flag || immediate) {
            (target as Handler).obtainMessage(1, task).sendToTarget()
        } else {
            flag = true
            task.execute()
            flag = false
        }
    }

    fun onFinish() {}

    fun onStart() {}

    fun logBilling(event: zzkw) {
        // Here flag means initialization failed, so events are dropped; scheduling errors are
        // caught and only logged.
        if (flag) {
            zzc.zzn("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            val originInfo = LogEvent(event, EventPriority.DEFAULT, null)
            val logger = target as EventTransport
            val dispatcher = ScheduleCallback(22)
            logger.schedule(originInfo, dispatcher)
        } catch (e: Throwable) {
            zzc.zzn("BillingLogger", "logging failed.")
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 12 prints FALL_THROUGH when flagged, otherwise the target's text, which is
            // "null" for a null target.
            12 -> if (flag) "FALL_THROUGH" else target.toString()
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Maps each AdsType to the GroupKey of the same name; the when has no else branch, so a
         * new AdsType will not compile until it is mapped here.
         */
        fun toGridAdType(adsType: AdsType): GroupKey {
            return when (adsType) {
                AdsType.AppOpen -> GroupKey.AppOpen
                AdsType.Interstitial -> GroupKey.Interstitial
                AdsType.Rewarded -> GroupKey.Rewarded
                AdsType.RewardedInterstitial -> GroupKey.RewardedInterstitial
                AdsType.Native -> GroupKey.Native
            }
        }
    }
}
