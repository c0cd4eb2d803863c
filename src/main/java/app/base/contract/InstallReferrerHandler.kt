/*
 * Reads the Play install referrer for this install and stores the outcome, and also computes type
 * qualifier entries and nullability for types. connectReferrerClient checks the stored state row
 * keyed "install_referrer", then opens an InstallReferrerClient whose callback posts its work onto
 * the task queue. That work ends in deliverReferrer, sendReferrerPayload or reportTransient, and
 * each of these clears pending first, so at most one outcome takes effect per attempt. The
 * companion helpers flatten a TypeEntry tree and derive nullability from flexible bounds and Java
 * type parameter bounds. Fields are untyped and cast at each use, so each method needs an instance
 * built by the matching constructor.
 */
package app.base.contract

import analytics.AuthDependencies
import app.analytics4.EventDraft
import analytics.EventFormat
import app.analytics4.ExternalIdEntity
import analytics.NamedTask
import app.analytics4.ReferrerSnapshot
import analytics.ReferrerStateDao
import android.content.Context
import androidx.appcompat.app.j
import annotations.Annotated
import ads.AnalyticsUploader
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import descriptorutils.DescriptorNames
import descriptors.ClassDescriptor
import descriptors.TypeParameter
import javamodel.JavaTypeParameter
import javaqualifiers.ApplicabilityType
import javaqualifiers.DefaultQualifiers
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import model.TypeMarker
import names.ClassFqName
import qualifiers.MigratableNullability
import app.types.qualifiers.NullabilityQualifier
import app.types.qualifiers.TypeEntry
import app.types.refiner.TypeSystemContext
import resolve.ResolverComponents
import tasks.TaskQueue
import typeparams.BoundedTypeParameter
import types.KotlinType
import types.SimpleType
import types.TypeEnhancements

// The same fields back three configurations: the install referrer handler,
// the type qualifier computation and the open-helper settings.
class InstallReferrerHandler {

    val context: Any?
    val env: Any?
    val enqueuer: Any?
    var pending: Boolean = false
    /**
     * connecting is set true once and never reset here, so connectReferrerClient does nothing
     * after this instance's first attempt; pending guards delivery of that attempt's single
     * result.
     */
    var connecting: Boolean = false

    /**
     * Referrer configuration: enqueueWithExternalId receives the referrer event and its state row
     * together when a non-empty referrer is found.
     */
    constructor(
        context: Context,
        env: AuthDependencies,
        enqueueWithExternalId: suspend (EventDraft, ExternalIdEntity) -> Unit,
    ) {
        this.context = context
        this.env = env
        this.enqueuer = enqueueWithExternalId
    }

    /**
     * Qualifier configuration: env must hold an AnalyticsUploader for typeEntries, and the two
     * booleans are kept in pending and connecting.
     */
    constructor(
        container: Annotated?,
        covariant: Boolean,
        containerContext: AnalyticsUploader,
        containerApplicabilityType: ApplicabilityType,
        skipRawArguments: Boolean,
    ) {
        context = container
        pending = covariant
        env = containerContext
        enqueuer = containerApplicabilityType
        connecting = skipRawArguments
    }

    /**
     * Open-helper configuration: env holds the name, so the referrer methods would fail their
     * AuthDependencies cast on such an instance.
     */
    constructor(
        context: Context,
        name: String?,
        callback: j,
        noBackupDirectory: Boolean,
        allowDataLoss: Boolean,
    ) {
        this.context = context
        env = name
        enqueuer = callback
        pending = noBackupDirectory
        connecting = allowDataLoss
    }

    suspend fun connectReferrerClient() {
        // pending being true means an earlier attempt's result is still outstanding.
        if (pending) return
        if (connecting) return

        val env = env as AuthDependencies
        // Without an event store nothing can be read or recorded, so the attempt is dropped
        // without logging.
        val db = env.eventStore ?: return
        val state = try {
            (db.source as ReferrerStateDao).fetchByKey("install_referrer")
        } catch (e: Exception) {
            env.logger.debug { "Failed to read referrer state: $e" }
            return
        }

        // A missing row means no earlier attempt, so it goes straight to connecting; a recorded
        // value or an empty referrer is final, while PERMANENT_UNAVAILABLE falls through to the
        // scope check below.
        if (state != null) {
            when (state.observedState) {
                EventFormat.VALUE_RECORDED,
                EventFormat.EMPTY -> return
                EventFormat.PERMANENT_UNAVAILABLE -> {
                    // retried once the app build or SDK version differs
                }
            }
            // An unavailable result is reused only while both the stored build number and the
            // stored SDK version string match the current ones; a new build number makes it try
            // again.
            val sameBuild = state.scopeAppBuild == env.appInfo.buildNumber
            val sameSdk = state.scopeSdkVersion == "1.1.2"
            if (sameBuild && sameSdk) return
        }

        // Both flags are set before the client exists, so repeated calls return early; pending is
        // cleared by whichever outcome handler runs first.
        connecting = true
        pending = true

        // A client that cannot be built is treated as permanently unavailable, and deliverReferrer
        // records that from the queue.
        val client = try {
            InstallReferrerClient.newBuilder(context as Context).build()
        } catch (t: Throwable) {
            (env.commands.queue as TaskQueue).post(NamedTask("referrer.clientUnavailable") {
                deliverReferrer(t.toString())
            })
            return
        }

        // startConnection reports back asynchronously through ReferrerCallback rather than through
        // a return value.
        try {
            client.startConnection(ReferrerCallback(client))
        } catch (se: SecurityException) {
            try {
                client.endConnection()
            } catch (ignored: Exception) {
            }
            (env.commands.queue as TaskQueue).post(NamedTask("referrer.securityFailure") {
                deliverReferrer("SecurityException")
            })
        } catch (e: Exception) {
            try {
                client.endConnection()
            } catch (ignored: Exception) {
            }
            (env.commands.queue as TaskQueue).post(NamedTask("referrer.connectFailure") {
                reportTransient(e.toString())
            })
        }
    }

    private inner class ReferrerCallback(val client: InstallReferrerClient) : InstallReferrerStateListener {

        /**
         * The response is handled as a queued task, which lets it call the suspend outcome
         * handlers and keeps it ordered with the other referrer tasks.
         */
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            val env = env as AuthDependencies
            (env.commands.queue as TaskQueue).post(NamedTask("referrer.setupFinished") {
                when (responseCode) {
                    // Reading the details can still throw after an OK setup, and that case counts
                    // as transient.
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        try {
                            val response = client.installReferrer
                            sendReferrerPayload(
                                ReferrerSnapshot(
                                    referrer = response.installReferrer,
                                    clickTimeSec = response.referrerClickTimestampSeconds,
                                    installBeginSec = response.installBeginTimestampSeconds,
                                )
                            )
                        } catch (e: Exception) {
                            reportTransient(e.toString())
                        }
                    }
                    // An unsupported feature is treated as permanent for this build and SDK scope.
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        deliverReferrer("FEATURE_NOT_SUPPORTED")
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        reportTransient("SERVICE_UNAVAILABLE")
                    }
                    else -> {
                        reportTransient("InstallReferrer response code: $responseCode")
                    }
                }
                // The connection is closed after every response code, since only one read is
                // needed.
                try {
                    client.endConnection()
                } catch (ignored: Exception) {
                }
            })
        }

        /**
         * Only the client is released; no outcome is recorded, so pending stays set.
         */
        override fun onInstallReferrerServiceDisconnected() {
            try {
                client.endConnection()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Stores PERMANENT_UNAVAILABLE scoped to the current build and SDK version string, which is
     * what lets connectReferrerClient retry once either changes.
     */
    private suspend fun deliverReferrer(value: String?) {
        if (!pending) return
        pending = false

        val env = env as AuthDependencies
        val db = env.eventStore ?: return
        try {
            val now = System.currentTimeMillis()
            val record = ExternalIdEntity(
                attributionKey = "install_referrer",
                capturedValue = null,
                observedState = EventFormat.PERMANENT_UNAVAILABLE,
                lastAttemptAt = now,
                scopeAppBuild = env.appInfo.buildNumber,
                scopeSdkVersion = "1.1.2",
            )
            (db.source as ReferrerStateDao).insertRecord(record)
            env.logger.debug { "Referrer not available on this install: $value" }
        } catch (e: Exception) {
            env.logger.debug { "Failed to record unavailable referrer: $e" }
        }
    }

    /**
     * A non-empty referrer becomes an "_referrer_url" event handed to enqueuer with its state row;
     * a null or empty referrer stores an EMPTY row, which is final.
     */
    private suspend fun sendReferrerPayload(snapshot: ReferrerSnapshot) {
        if (!pending) return
        pending = false

        val env = env as AuthDependencies
        val db = env.eventStore ?: return
        val now = System.currentTimeMillis()
        val url = snapshot.referrer

        if (!url.isNullOrEmpty()) {
            val props = LinkedHashMap<String, JsonElement>()
            props["url"] = JsonPrimitive(snapshot.referrer.orEmpty())
            // The client gives seconds and the event stores milliseconds, so 1700000000 becomes
            // 1700000000000; a zero or negative value is left out.
            if (snapshot.clickTimeSec > 0) {
                props["referrer_click_time"] = JsonPrimitive(snapshot.clickTimeSec * 1000)
            }
            if (snapshot.installBeginSec > 0) {
                props["install_begin_time"] = JsonPrimitive(snapshot.installBeginSec * 1000)
            }
            val draft = EventDraft(
                name = "_referrer_url",
                occurredAt = now,
                attributes = JsonObject(props),
            )
            // The scope fields are null because a recorded value is final whatever the build or
            // SDK version.
            val record = ExternalIdEntity(
                attributionKey = "install_referrer",
                capturedValue = url,
                observedState = EventFormat.VALUE_RECORDED,
                lastAttemptAt = now,
                scopeAppBuild = null,
                scopeSdkVersion = null,
            )
            (enqueuer as suspend (EventDraft, ExternalIdEntity) -> Unit)(draft, record)
        } else {
            // Unlike the non-empty branch, failures writing the EMPTY row are caught and only
            // logged.
            try {
                val record = ExternalIdEntity(
                    attributionKey = "install_referrer",
                    capturedValue = null,
                    observedState = EventFormat.EMPTY,
                    lastAttemptAt = now,
                    scopeAppBuild = null,
                    scopeSdkVersion = null,
                )
                (db.source as ReferrerStateDao).insertRecord(record)
                env.logger.debug { "Install referrer is empty" }
            } catch (e: Exception) {
                env.logger.debug { "Failed to record empty referrer: $e" }
            }
        }
    }

    /**
     * Writes no state row, so a transient failure never stops a later attempt.
     */
    private fun reportTransient(msg: String?) {
        if (!pending) return
        pending = false
        (env as AuthDependencies).logger.debug { "Install referrer not available yet: $msg" }
    }

    /**
     * Merges the lazily loaded default qualifiers with the type's own annotations into the root
     * entry, then flattens the tree in pre-order, so the root is element 0 and each entry's
     * children follow it. Children come from TypeEntry.childEntries with this instance, and the
     * method works only on an instance built by the qualifier constructor.
     */
    fun typeEntries(type: TypeMarker): ArrayList<Any?> {
        val containerContext = env as AnalyticsUploader
        val defaults = (containerContext.source as Lazy<*>).value as DefaultQualifiers?
        val resolver = (containerContext.components as ResolverComponents).qualifierResolver
        val typeDefaults = resolver.extractDefaults(defaults, (type as KotlinType).annotations)
        val root = TypeEntry(type, typeDefaults, null)
        val list = ArrayList<Any?>(1)
        addTreeTo(root, list) { entry -> (entry as TypeEntry).childEntries(this) }
        return list
    }

    companion object {

        // Adds the node, then every node below it, depth first.
        private fun addTreeTo(node: Any?, list: ArrayList<Any?>, children: (Any?) -> Iterable<Any?>?) {
            list.add(node)
            val childNodes = children(node)
            if (childNodes != null) {
                for (child in childNodes) {
                    addTreeTo(child, list, children)
                }
            }
        }

        // Nullability implied by the upper bounds of a Java type parameter; the flag
        // is set when only the enhanced bounds were used.
        @JvmStatic
        fun TypeParameter.boundsNullability(): MigratableNullability? {
            // Type parameters that are not Java type parameters get no qualifier.
            if (this !is JavaTypeParameter) return null
            val upperBounds = (this as BoundedTypeParameter).upperBounds
            // If every bound is an error type there is nothing to judge, so the result is null.
            if (upperBounds.all { TypeSystemContext.isErrorType(it) }) return null
            // Bounds that carry an explicit qualifier are used as they are; otherwise the enhanced
            // forms of the bounds are used, and if there are none the result is null.
            val effectiveBounds = when {
                upperBounds.any { it.nullabilityQualifier() != null } -> upperBounds
                upperBounds.any { TypeEnhancements.enhancementOf(it) != null } ->
                    upperBounds.mapNotNull { TypeEnhancements.enhancementOf(it) }
                else -> return null
            }
            // Every effective bound must be nullable for NULLABLE, so a single non-null bound
            // gives NOT_NULL.
            val qualifier = if (effectiveBounds.all { TypeSystemContext.isNullableType(it) }) {
                NullabilityQualifier.NULLABLE
            } else {
                NullabilityQualifier.NOT_NULL
            }
            return MigratableNullability(qualifier, effectiveBounds !== upperBounds)
        }

        @JvmStatic
        fun SimpleType.classFqName(): ClassFqName? {
            // A declaration that is not a ClassDescriptor, such as a type parameter, yields null.
            val classDescriptor = typeConstructor().declaration() as? ClassDescriptor
            if (classDescriptor != null) {
                return DescriptorNames.fqNameOf(classDescriptor)
            }
            return null
        }

        @JvmStatic
        fun TypeMarker.nullabilityQualifier(): NullabilityQualifier? {
            // A flexible type is judged by its lower bound and any other type by itself; the !!
            // throws if the marker is neither flexible nor simple.
            val lower = TypeSystemContext.asFlexibleType(this)?.let { TypeSystemContext.lowerBound(it) }
                ?: TypeSystemContext.asSimpleType(this)!!
            // A nullable lower bound means every value in the range is nullable.
            if (TypeSystemContext.isMarkedNullable(lower)) {
                return NullabilityQualifier.NULLABLE
            }
            val upper = TypeSystemContext.asFlexibleType(this)?.let { TypeSystemContext.upperBound(it) }
                ?: TypeSystemContext.asSimpleType(this)!!
            // A non-null upper bound gives NOT_NULL; a range with a non-null lower bound and a
            // nullable upper bound, such as T..T?, gives null, meaning no qualifier.
            if (!TypeSystemContext.isMarkedNullable(upper)) {
                return NullabilityQualifier.NOT_NULL
            }
            return null
        }
    }
}
