/*
 * Implements several unrelated callback and supplier interfaces in one object whose role depends
 * on the constructor used: a transport listener posting lifecycle events to the transport's
 * executor, a Glide registry supplier, a type-constructor equality check, a request set and a
 * stream source. The untyped fields primary and secondary are cast to whatever the active role
 * needs, so calling another role's method fails at the cast. The paused flag is reused per role as
 * a shutdown marker, re-entrancy guard, run-once latch or cancellation flag.
 */
package dispatch

import android.content.Context
import android.os.Build
import android.os.Trace

import androidx.lifecycle.g1_2

import com.bumptech.glide.b_2

import descriptors.CallableNode
import descriptors.TypeParamNode

import equivalence.EquivalenceRules

import functions.CreateRequest
import app.functions.TextHelpers

import io.grpc.internal.g6_2
import io.grpc.internal.h2_2
import io.grpc.internal.i2_2
import io.grpc.internal.k2_2
import io.grpc.internal.LocalStoreRepository
import io.grpc.internal.s0_2
import io.grpc.internal.v3

import java.io.InputStream
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashSet
import java.util.WeakHashMap
import java.util.concurrent.ScheduledFuture

import app.auction.proto.AppUtils
import proto.StateChecks

import app.types.refiner.TypeEqualityChecker

import requests.TrackedRequest

import app.rewards.SharedHelpers

import rpc.SocketRegistry
import rpc.StatusException2

import supply.ValueSupplier

import app.challenge3.TraceUtils

import types.TypeConstructorNode

class TransportHandle :
    ValueSupplier,
    g6_2,
    v3,
    TypeEqualityChecker {

    /**
     * Set only by constructors and read only by toString, where kind 2 selects the request-set
     * summary.
     */
    @JvmField
    val kind: Int
    @JvmField
    val primary: Any?
    @JvmField
    var secondary: Any? = null
    @JvmField
    var paused = false

    /**
     * The transport-listener methods expect secondary to be a k2_2 and primary an h2_2.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        paused = false
        this.primary = primary
    }

    /**
     * Request-tracking role: secondary holds TrackedRequest objects and primary a connectivity
     * monitor that reports back through a MonitorCallback bound to this instance.
     */
    constructor(appContext: Context) {
        kind = 0
        secondary = HashSet<TrackedRequest>()
        val recordsTransport = com.google.android.play.core.appupdate.f_2(0x1, appContext, false)
        val delivery = s0_2(recordsTransport)
        val node = MonitorCallback(this)
        // the connectivity monitor implementation depends on the API level
        primary = if (Build.VERSION.SDK_INT >= 0x18) {
            // 0x18 is API level 24; only the older branch needs the Context.
            Api24Monitor(delivery, node)
        } else {
            LegacyMonitor(appContext, delivery, node)
        }
    }

    /**
     * Equality-checker role for areEqual; enableInitDedup is kept in paused and later passed on as
     * the checkWhole flag.
     */
    constructor(
        first: CallableNode,
        second: CallableNode,
        enableInitDedup: Boolean
    ) {
        kind = 6
        paused = enableInitDedup
        primary = first
        secondary = second
    }

    constructor(
        components: b_2,
        entries: ArrayList<*>,
        backend: SharedHelpers?
    ) {
        kind = 1
        primary = components
        secondary = entries
    }

    constructor() {
        kind = 2
        // The weak-keyed set lets requests be collected once nothing else references them, while
        // secondary keeps strong references.
        primary = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
        secondary = HashSet<Any>()
    }

    constructor(content: Any?) {
        kind = 5
        primary = content
    }

    override fun k() {
        val transport = secondary as k2_2
        transport.j.log(2, "READY")
        transport.k.execute(i2_2(this, 0))
    }

    override fun l(ready: Boolean) {
        val transport = secondary as k2_2
        val handler = primary as h2_2
        transport.k.execute(g1_2(transport, handler, ready))
    }

    override fun n(reason: StatusException2?) {
        val transport = secondary as k2_2
        transport.j.logFormat(
            "{0} SHUTDOWN with {1}",
            2,
            (primary as h2_2).getLogId(),
            k2_2.d(reason)
        )
        // Recording shutdown here is what lets r pass its state check; if r ran first, it would
        // throw.
        paused = true
        transport.k.execute(androidx.recyclerview.widget.f_2(28, this, reason))
    }

    override fun next(): InputStream? {
        // The Runnable in primary runs only before the first poll. Once the nested queue is empty,
        // poll returns null.
        if (!paused) {
            (primary as Runnable).run()
            paused = true
        }
        return (((secondary as LocalStoreRepository).d as LocalStoreRepository)
            .e as ArrayDeque<InputStream>)
            .poll()
    }

    public fun setFuture(future: ScheduledFuture<*>) {
        // Locks on primary, so primary must be non-null; after paused is set, a new future is
        // ignored.
        synchronized(primary!!) {
            if (!paused) {
                secondary = future
            }
        }
    }

    public fun discard(handler: TrackedRequest?): Boolean {
        if (handler == null) return true
        // The non-short-circuit or removes the handler from both sets even when the first removal
        // succeeds. A null handler counts as discarded.
        val removed =
            (primary as MutableSet<Any?>).remove(handler) or
                    (secondary as HashSet<Any?>).remove(handler)
        if (removed) {
            handler.clear()
        }
        return removed
    }

    override fun r() {
        StateChecks.check(paused, "transportShutdown() must be called before transportTerminated().")
        val transport = secondary as k2_2
        transport.j.logFormat("{0} Terminated", 2, (primary as h2_2).getLogId())
        SocketRegistry.remove(transport.h.d, primary as h2_2)
        transport.k.execute(g1_2(transport, primary as h2_2, false))
        transport.k.execute(i2_2(this, 1))
    }

    override fun areEqual(c1: TypeConstructorNode, c2: TypeConstructorNode): Boolean {
        val checkWhole = paused
        val first = primary as CallableNode
        val second = secondary as CallableNode
        // Identical constructors match at once. Otherwise both classifiers must be type
        // parameters, so two distinct class constructors give false without consulting
        // EquivalenceRules.
        if (c1 == c2) return true
        val j1 = c1.classifier()
        val j2 = c2.classifier()
        if (j1 !is TypeParamNode || j2 !is TypeParamNode) return false
        val cache = CreateRequest(6, first, second)
        return EquivalenceRules.shared.typeParametersMatch(j1, j2, checkWhole, cache)
    }

    override fun toString(): String = if (kind != 2) {
        super.toString()
    } else {
        // numRequests counts only the weak set in primary, not the strong set in secondary.
        TextHelpers.appendTail(
            StringBuilder().append(super.toString()).append("{numRequests=")
                .append((primary as Set<*>).size).append(", isPaused="),
            paused,
            "}"
        )
    }

    override fun get(): Any? {
        // paused stays set during the build, so a nested get from inside buildGlideRegistry throws
        // instead of recursing. The finally clears it, so a later call can build again after a
        // failure and the trace section always closes.
        if (paused) {
            throw IllegalStateException("Recursive Registry initialization! " +
                    "In your AppGlideModule and LibraryGlideModules, " +
                    "Make sure you're using the provided Registry " +
                    "rather calling glide.getRegistry()!")
        }
        Trace.beginSection(TraceUtils.truncateForTrace("Glide registry"))
        paused = true
        return try {
            AppUtils.buildGlideRegistry(
                primary as b_2,
                secondary as ArrayList<Any>
            )
        } finally {
            paused = false
            Trace.endSection()
        }
    }

    public companion object {
        @Volatile
        @JvmField
        var instance: TransportHandle? = null

        @JvmStatic
        public fun getInstance(application: Context): TransportHandle {
            // Double-checked locking: the volatile read avoids locking after creation, and the
            // second read inside the lock stops two threads from both constructing. The
            // application context is stored rather than the caller's.
            var result = instance
            if (result == null) {
                synchronized(TransportHandle::class.java) {
                    result = instance
                    if (result == null) {
                        result = TransportHandle(application.applicationContext).also {
                            instance = it
                        }
                    }
                }
            }
            return result!!
        }
    }
}
