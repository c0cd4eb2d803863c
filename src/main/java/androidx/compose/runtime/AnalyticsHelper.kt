/*
 * Holds one of several helper roles, chosen by kind at construction, and reuses three untyped
 * fields differently in each role, so a method works only on an instance built for its role. Kind
 * 4 throttles and queues EventCode values: enabledSources is the clock, logRegistry the lock and
 * billingClient the registry. The (Boolean, Int) constructor with any other kind keeps two bounds
 * maps that the capture methods fill and startFlyingAnimation reads. Kind 2 edits a DiskCache
 * entry through getFile and flush. Kind 3 builds a linked ValueNode list through the put methods
 * for toString.
 */
package androidx.compose.runtime

import app.analytics4.ElapsedRealtimeFunction
import analytics.EventCode
import android.graphics.Rect
import android.util.Log
import android.view.View
import app.selvovo.com.R
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.view.FlyingStaffOverlayView
import diskcache.CacheEntry
import diskcache.DiskCache
import effects.FlyingStaffAnimationStarter
import analytics4.NamedValueNode
import io.grpc.internal.ValueNode
import tracking.EventRegistry
import java.io.File
import java.io.IOException
import java.util.Arrays

private const val TAG = "AnalyticsSDK"

class AnalyticsHelper {

    // Role of this instance: selects how the shared fields below are used.
    @JvmField
    val kind: Int

    /**
     * Lock object in kind 4, String-keyed bounds map in the map role, class name text in kind 3,
     * CacheEntry in kind 2.
     */
    @JvmField
    val logRegistry: Any

    /**
     * Clock function in kind 4, MoneyType-keyed target bounds in the map role, head sentinel node
     * in kind 3, per-value written flags or null in kind 2.
     */
    @JvmField
    var enabledSources: Any? = null

    /**
     * EventRegistry in kind 4, the overlay view read by startFlyingAnimation, the list tail in
     * kind 3, the DiskCache in kind 2.
     */
    @JvmField
    var billingClient: Any? = null

    @JvmField
    var enabled: Boolean = false

    /**
     * Only kind 4 gets a clock, lock and registry; every other kind, such as 1, gets two empty
     * LinkedHashMaps.
     */
    constructor(enabled: Boolean, kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                this.enabled = enabled
                enabledSources = ElapsedRealtimeFunction
                logRegistry = Any()
                billingClient = EventRegistry()
            }
            else -> {
                this.enabled = enabled
                logRegistry = LinkedHashMap<Any?, Any?>()
                enabledSources = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    constructor() {
        kind = 0
        logRegistry = Any()
        enabledSources = ArrayList<Any?>()
        billingClient = ArrayList<Any?>()
        enabled = true
    }

    /**
     * The head node is also the tail, so with no put calls toString gives "name{}".
     */
    constructor(className: String) {
        kind = 3
        enabledSources = ValueNode(17, false)
        billingClient = enabledSources
        enabled = false
        logRegistry = className
    }

    constructor(diskCache: DiskCache, entry: CacheEntry) {
        kind = 2
        billingClient = diskCache
        logRegistry = entry
        // One flag per cache value, all false, only while the entry is not yet readable.
        enabledSources = if (entry.readable) null else BooleanArray(diskCache.valueCount)
    }

    val isEnabled: Boolean
        get() = synchronized(logRegistry) { this.enabled }

    /**
     * Runs after the view has been posted, then stores its bounds under type, replacing only that
     * type's entry.
     */
    fun postMoneyAnimation(
        type: MoneyType,
        targetView: View
    ) {
        targetView.post {
            val rect = Rect()
            targetView.getGlobalVisibleRect(rect)
            (enabledSources as LinkedHashMap<Any?, Any?>)[type] = rect
        }
    }

    /**
     * Clears first so keys from an earlier call cannot linger; a null view leaves its key absent,
     * which makes startFlyingAnimation return for that key.
     */
    fun captureViewBounds(vararg args: Pair<String, View?>) {
        val bounds = logRegistry as LinkedHashMap<Any?, Any?>
        bounds.clear()

        args.forEach { (key, view) ->
            if (view != null) {
                val rect = android.graphics.Rect()
                view.getGlobalVisibleRect(rect)
                bounds[key] = rect
            }
        }
    }

    /**
     * Replaces every target rect at once, unlike postMoneyAnimation, which updates one type.
     */
    fun replaceValues(vararg args: Pair<MoneyType, Rect>) {
        val values = enabledSources as LinkedHashMap<Any?, Any?>
        values.clear()

        args.forEach { (key, value) ->
            values[key] = value
        }
    }

    fun startFlyingAnimation(
        type: MoneyType,
        key: String
    ) {

        val (fromIcon, countIcon) = when (type) {
            MoneyType.MONEY -> R.drawable.ic_money_naked to R.drawable.ic_money
            MoneyType.COINS -> R.drawable.ic_coins to R.drawable.ic_coins
        }

        // Returns without animating if either the source key or the target type has no recorded
        // bounds.
        val startRect = (logRegistry as LinkedHashMap<*, *>)[key] as Rect? ?: return
        val endRect = (enabledSources as LinkedHashMap<*, *>)[type] as Rect? ?: return

        if (startRect.isEmpty || endRect.isEmpty) return

        // Stays null after the map-role constructor until set from outside, and then no animation
        // starts.
        val overlayView = billingClient as FlyingStaffOverlayView? ?: return
        val targetKey = type.name

        overlayView.visibility = View.VISIBLE

        overlayView.post {
            FlyingStaffAnimationStarter.start(
                overlay = overlayView,
                sourceKey = key,
                targetKey = targetKey,
                startRect = startRect,
                endRect = endRect,
                iconFrom = fromIcon,
                iconOnBeam = countIcon
            )
        }
    }

    /**
     * Reads the clock outside the lock; the bufferLimit only adds "count=" to the message, and
     * reset picks error level over warning.
     */
    fun logEvent(code: EventCode, bufferLimit: Long?, reset: Boolean) {
        val now = (enabledSources as () -> Long)()
        synchronized(logRegistry) {
            val engine = billingClient as EventRegistry
            val last = engine.telemetry[code]
            // The same code is logged at most once a minute.
            if (last != null && now - last < 60_000L) return
            // Updating the timestamp and queue in the same lock keeps two concurrent calls for one
            // code from both passing the check.
            engine.telemetry[code] = now
            engine.queue.add(code)
        }

        val msg = if (bufferLimit != null) "$code count=$bufferLimit" else code.name

        if (reset) {
            Log.e(TAG, msg)
        } else {
            Log.w(TAG, msg)
        }
    }

    /**
     * Removing the timestamp lets the next logEvent for this code pass at once; the message
     * appears only if the code was queued.
     */
    fun clearEvent(code: EventCode) {
        val removed = synchronized(logRegistry) {
            val engine = billingClient as EventRegistry
            val wasQueued = engine.queue.remove(code)
            engine.telemetry.remove(code)
            wasQueued
        }

        if (removed) {
            Log.i(TAG, "$code cleared")
        }
    }

    /**
     * Logs a lazily built debug message when enabled.
     */
    fun logDebug(message: () -> String) {
        if (this.enabled) Log.d(TAG, message())
    }

    @Throws(IOException::class)
    fun flush() {
        DiskCache.completeEdit(this.billingClient as DiskCache, this, false)
    }

    /**
     * Under the cache lock, it fails unless this helper is the entry's current editor, then marks
     * value 0 as written for a new entry and returns its dirty file.
     */
    fun getFile(): File {
        synchronized(this.billingClient as DiskCache) {
            val entry = this.logRegistry as CacheEntry
            if (entry.currentEditor != this) {
                throw IllegalStateException()
            }
            if (!entry.readable) {
                (enabledSources as BooleanArray)[0] = true
            }
            val dirty = entry.dirtyFiles[0]
            val disk = this.billingClient as DiskCache
            disk.directory.mkdirs()
            return dirty
        }
    }

    /**
     * Links a new node after the current tail and makes it the tail, so entries print in insertion
     * order.
     */
    fun putObject(
        value: Any?,
        key: String
    ) {
        val valueNode = ValueNode(17, false)
        (billingClient as ValueNode).next = valueNode
        this.billingClient = valueNode // tail
        valueNode.value = value
        valueNode.key = key
    }

    fun putString(key: String, value: String) {
        val valueNode: ValueNode = NamedValueNode(17, false)
        (billingClient as ValueNode).next = valueNode
        this.billingClient = valueNode // tail
        valueNode.value = value
        valueNode.key = key
    }

    /**
     * putBoolean and putLong store text through putString, so those values are never null.
     */
    fun putBoolean(key: String, value: Boolean) {
        putString(key, value.toString())
    }

    fun putLong(value: Long, key: String) {
        putString(key, value.toString())
    }

    // Formats "name{key=value, ...}"; unnamed-holder nulls are skipped when enabled.
    override fun toString(): String {
        // Example: name "Foo" with enabled true, putObject(null, "a") and putString("b", "x")
        // gives "Foo{b=x}"; other kinds use the default text.
        when (kind) {
            3 -> {
                val omitNullValues = enabled
                val builder = StringBuilder(32)
                builder.append(logRegistry as String)
                builder.append('{')
                // Starts after the head because the head is a sentinel with no entry.
                var node = (enabledSources as ValueNode).next as ValueNode?
                var separator = ""
                while (node != null) {
                    val value = node.value
                    if (node is NamedValueNode || value != null || !omitNullValues) {
                        builder.append(separator)
                        val key = node.key as String?
                        if (key != null) {
                            builder.append(key)
                            builder.append('=')
                        }
                        if (value != null && value.javaClass.isArray) {
                            // Wrapping in an outer array lets deepToString handle primitive
                            // arrays; the outer brackets are then cut, so [[1, 2]] becomes [1, 2].
                            val text = Arrays.deepToString(arrayOf(value))
                            builder.append(text, 1, text.length - 1)
                        } else {
                            builder.append(value)
                        }
                        separator = ", "
                    }
                    node = node.next as ValueNode?
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }
}
