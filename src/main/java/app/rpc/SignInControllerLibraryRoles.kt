/*
 * One object whose ten untyped slots serve two roles. In the event role, putMetadata and build
 * assemble an EventRecord. In the observer role, initialize, recordObservation,
 * dispatchRememberObservers and dispatchAbandons record Compose remember observers and notify
 * them. Each method casts the slots to the types its own role needs, so an instance works for one
 * role at a time; calls from the other role fail on the casts. In the observer role, reset expects
 * eventSender, tracker, postLoginTask and syncService to already hold their collections.
 */
package app.rpc

import android.os.Trace
import androidx.compose.runtime.c2_2
import androidx.compose.runtime.d2_2
import androidx.compose.runtime.w1_2
import diagnostics.ErrorReporter
import diagnostics.ErrorReporterBase
import diagnostics.ErrorReports
import sets.MutableItemSet
import snapshots.SnapshotObserver
import transport.EventRecord
import transport.PayloadData
import vectors.ObjectVector

/**
 * The library-internal roles that R8 merged into SignInController, moved here unchanged: DataTransport's
 * event-record builder (putMetadata, build) and Compose's remember-observer dispatch (reset,
 * dispatchAbandons, dispatchRememberObservers, recordObservation, initialize). No app code builds these
 * roles; the real libraries serve them. This file stays out of the build (left-out.txt).
 */
@Suppress("UNCHECKED_CAST")
class SignInControllerLibraryRoles : Bounds {

    // Each slot holds a different value depending on the member that uses it:
    // event properties, remember-observer state or sign-in dependencies.
    @JvmField var repository: Any? = null
    /**
     * Event role, following build's argument order: repository transportName, userManager an Int,
     * eventSender the payload, tracker eventMillis, appSettings uptimeMillis, postLoginTask the
     * metadata map, syncService an Int, sessionHandler a String, contextHolder and deviceService
     * byte arrays.
     */
    @JvmField var sessionHandler: Any? = null
    @JvmField var userManager: Any? = null
    @JvmField var eventSender: Any? = null
    @JvmField var appSettings: Any? = null
    @JvmField var postLoginTask: Any? = null
    @JvmField var syncService: Any? = null
    /**
     * Observer role: repository is the abandoning set, userManager the error reporter, eventSender
     * the remembering vector, postLoginTask the forgetting vector, tracker a pending set, and
     * sessionHandler a releasing set.
     */
    @JvmField var contextHolder: Any? = null
    @JvmField var deviceService: Any? = null
    @JvmField var tracker: Any? = null

    /**
     * The metadata map must be in postLoginTask before this is called; a repeated key overwrites
     * the earlier value.
     */
    fun putMetadata(key: String, value: String) {
        val autoMetadata = postLoginTask as HashMap<String, String>?
            ?: throw IllegalStateException("Property \"autoMetadata\" has not been set")
        autoMetadata[key] = value
    }

    fun build(): EventRecord {
        // All missing names are gathered so that one exception lists them all: with no payload and
        // no uptime, the message reads "Missing required properties: encodedPayload uptimeMillis".
        var missing = if (repository as String? == null) " transportName" else ""
        if (eventSender as PayloadData? == null) missing = missing + " encodedPayload"
        if (tracker as Long? == null) missing += " eventMillis"
        if (appSettings as Long? == null) missing += " uptimeMillis"
        if (postLoginTask as HashMap<String, String>? == null) missing += " autoMetadata"

        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }

        // userManager, syncService, sessionHandler, contextHolder and deviceService are optional
        // and pass through as null when unset.
        return EventRecord(
            repository as String?,
            userManager as Int?,
            eventSender as PayloadData?,
            tracker as Long?,
            appSettings as Long?,
            postLoginTask as HashMap<String, String>?,
            syncService as Int?,
            sessionHandler as String?,
            contextHolder as ByteArray?,
            deviceService as ByteArray?,
        )
    }

    /**
     * The collections are cleared in place rather than replaced.
     */
    fun reset() {
        repository = null
        userManager = null
        val remembering = eventSender as ObjectVector
        remembering.clear()
        (tracker as MutableItemSet).clear()
        // After reset, appSettings and eventSender refer to the same vector.
        appSettings = remembering
        (postLoginTask as ObjectVector).clear()
        (syncService as ObjectVector).clear()
        sessionHandler = null
        contextHolder = null
        deviceService = null
    }

    /**
     * Does nothing when no abandoning set is installed or the set is empty.
     */
    fun dispatchAbandons() {
        val set = repository as MutableSet<Any?>?
        if (set.isNullOrEmpty()) return
        Trace.beginSection("Compose:abandons")
        try {
            // Removing through the iterator avoids the ConcurrentModificationException that a
            // remove on the set during the loop would cause. If a handler throws, it is already
            // removed, the rest stay in the set, and endSection still runs.
            val itr = set.iterator()
            while (itr.hasNext()) {
                val handler = itr.next() as c2_2
                itr.remove()
                handler.b()
            }
        } finally {
            Trace.endSection()
        }
    }

    /** Notifies forgotten observers, newest first, and then the remembered ones. */
    fun dispatchRememberObservers() {
        // Forgotten entries are handled last-added first, and remembered ones in the order they
        // were added.
        val remembering = eventSender as ObjectVector
        val forgetting = postLoginTask as ObjectVector
        val abandoning = repository as MutableSet<Any?>?

        if (abandoning != null) {
            // Release previously remembered observers
            if (forgetting.size != 0) {
                Trace.beginSection("Compose:onForgotten")
                try {
                    // For a value of type j, membership in this set decides which of its two calls
                    // it gets.
                    val releasing = sessionHandler as MutableItemSet?
                    for (i in forgetting.size - 1 downTo 0) {
                        val value = forgetting.content[i]
                        // A failure is attached to a report naming the value and then rethrown, so
                        // the entries after it are not handled.
                        runCatching {
                            if (value is d2_2) {
                                val observer = value.a
                                // Taking the observer out of the abandoning set keeps a later
                                // dispatchAbandons from reaching it.
                                abandoning.remove(observer)
                                observer.c()
                            }
                            if (value is androidx.compose.runtime.j) {
                                if (releasing != null && releasing.contains(value)) {
                                    value.b()
                                } else {
                                    value.a()
                                }
                            }
                        }.onFailure {
                            val reporter = userManager as ErrorReporterBase?
                            if (reporter != null) {
                                ErrorReports.attach(it, w1_2(24, reporter as ErrorReporter, value))
                            }
                        }.getOrThrow()
                    }
                } finally {
                    Trace.endSection()
                }
            }

            // Notify newly remembered observers
            if (remembering.size != 0) {
                Trace.beginSection("Compose:onRemembered")
                try {
                    val currentAbandoning = repository as MutableSet<Any?>?
                    if (currentAbandoning != null) {
                        val items = remembering.content
                        val itemsSize = remembering.size

                        // Only the first size entries of content are read.
                        for (i in 0 until itemsSize) {
                            val item = items[i] as d2_2
                            val observer = item.a
                            currentAbandoning.remove(observer)

                            runCatching { observer.a() }
                                .onFailure {
                                    val reporter = userManager as ErrorReporterBase?
                                    if (reporter != null) {
                                        ErrorReports.attach(it, w1_2(24, reporter as ErrorReporter, item))
                                    }
                                }
                                .getOrThrow()
                        }
                    }
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * A record that is in the pending set is moved out of it and its observer joins the abandoning
     * set. Every record is then appended to the forgetting vector, unless no abandoning set is
     * installed, in which case the early return skips the append.
     */
    fun recordObservation(record: d2_2) {
        val remembering = eventSender as ObjectVector
        val pending = tracker as MutableItemSet
        if (pending.contains(record)) {
            pending.remove(record)

            if (!(appSettings as ObjectVector).contains(record) && !remembering.contains(record)) {
                val items = remembering.content
                val itemsSize = remembering.size
                for (i in 0 until itemsSize) {
                    if ((items[i] as d2_2).a is SnapshotObserver) {
                        throw NullPointerException()
                    }
                }
            }
            val observerSet = repository as MutableSet<Any?>? ?: return
            observerSet.add(record.a)
        }
        (postLoginTask as ObjectVector).add(record)
    }

    /**
     * reset nulls repository and userManager, so the new set and reporter are stored after it;
     * doing it the other way round would lose them.
     */
    fun initialize(
        abandoning: MutableSet<Any?>?,
        errorReporter: ErrorReporter?,
    ) {
        reset()
        repository = abandoning
        userManager = errorReporter
    }
}
