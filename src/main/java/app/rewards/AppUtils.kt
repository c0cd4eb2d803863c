/*
 * A set of static helpers that share no state except two cached gRPC method descriptors. The
 * helpers cover casting formatter adapters, lazy creation of the Analytics InstallReferrer and
 * TransferReferrer descriptors, walks over type descriptors that collect type parameters and
 * per-level type arguments, and opening the analytics database with a classified failure result.
 * It also resolves theme attributes and builds a DataStore on an IO scope. Each descriptor getter
 * builds its descriptor on the first call, stores it in a volatile field and returns that same
 * instance on later calls.
 */
package app.rewards

import app.analytics4.DatabaseSuccess
import app.analytics4.ErrorMessage
import analytics.FailureResult
import app.analytics4.StorageRecoveryReason
import android.content.Context
import android.database.sqlite.SQLiteDatabaseCorruptException
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.eduscope.internal.storage.AnalyticsDatabase
import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import storage.DatabaseResult

public abstract class AppUtils {

    /**
     * Set to 5 and declared val, so hashCode and toString below always take their first branch.
     */
    @JvmField
    public val variant: Int = 5

    override fun hashCode(): Int = when (variant) {
        // The hash comes from the class's simple name, so every instance of one subclass hashes
        // the same.
        5 -> toString().hashCode()
        else -> super.hashCode()
    }

    override fun toString(): String = when (variant) {
        5 -> this::class.simpleName!!
        else -> super.toString()
    }

    public companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun addZeroFormat(formatter: yv.w_2, ifZero: String, format: (yv.w_2) -> Unit) {
            // The formatter must be a yv.b_2 at runtime; any other type makes error throw an
            // IllegalStateException with the message "impossible".
            if (formatter !is yv.b_2) {
                error("impossible")
            }
            // The cast of the callback is unchecked and erased, so no check happens here; the
            // callback gets whatever argument b passes it.
            formatter.b(ifZero, format as (yv.b_2) -> Unit)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun addPluralForms(
            formatter: yv.w_2,
            alternativeFormats: Array<out (yv.w_2) -> Unit>,
            primaryFormat: (yv.w_2) -> Unit,
        ) {
            if (formatter !is yv.b_2) {
                error("impossible")
            }
            // The alternative callbacks are spread as varargs first, and the primary callback is
            // passed last.
            formatter.f(
                *(alternativeFormats as Array<out (yv.b_2) -> Unit>),
                primaryFormat as (yv.b_2) -> Unit,
            )
        }

        @JvmStatic
        public fun appendChar(formatter: yv.w_2, value: Char) {
            // The char goes to i as a one-character string.
            formatter.i(value.toString())
        }

        @JvmStatic
        public fun getInstallReferrerMethod(): MethodDescriptor<VisitRequest, EmptyRequest>? {
            // Double-checked locking: the volatile field is read once without a lock, and only a
            // null result takes the lock on AppUtils and re-reads it, so concurrent first callers
            // end up with one shared descriptor.
            var local: MethodDescriptor<VisitRequest, EmptyRequest>? = installReferrerMethod
            if (local == null) {
                synchronized(AppUtils::class.java) {
                    local = installReferrerMethod
                    if (local == null) {
                        // A unary call named from the service and method strings, with proto-lite
                        // marshallers built from each message's default instance.
                        local = MethodDescriptor.newBuilder<VisitRequest, EmptyRequest>()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                "tr_frontend.protocol.frontend.Analytics",
                                "InstallReferrer"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(VisitRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(EmptyRequest.getDefaultInstance()))
                            .build()
                        installReferrerMethod = local
                    }
                }
            }
            return local
        }

        @JvmStatic
        public fun getTransferReferrerMethod(): MethodDescriptor<UserOwnerIds, TransferReferrerResponse>? {
            var local: MethodDescriptor<UserOwnerIds, TransferReferrerResponse>? = transferReferrerMethod
            if (local == null) {
                // Uses the same class lock as getInstallReferrerMethod, so the first builds of the
                // two descriptors never run at the same time.
                synchronized(AppUtils::class.java) {
                    local = transferReferrerMethod
                    if (local == null) {
                        local = MethodDescriptor.newBuilder<UserOwnerIds, TransferReferrerResponse>()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                "tr_frontend.protocol.frontend.Analytics",
                                "TransferReferrer"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(UserOwnerIds.getDefaultInstance()))
                            .setResponseMarshaller(
                                ProtoLiteUtils.marshaller(TransferReferrerResponse.getDefaultInstance()))
                            .build()
                        transferReferrerMethod = local
                    }
                }
            }
            return local
        }

        @JvmStatic
        public fun collectTypeParameters(descriptor: ht.j): List<ht.s0_2> {
            // Declared parameters come back unchanged unless r() is true or the container from
            // e_5() is an ht.b_2.
            val declaredTypeParameters: List<ht.s0_2> = descriptor.h()
            val collectInheritedTypeParams: Boolean = descriptor.r() || descriptor.e_5() is ht.b_2
            if (!collectInheritedTypeParams) {
                return declaredTypeParameters
            }
            val inherited: List<ht.s0_2> =
                jv.w_2.w(jv.w_2.o(jv.w_2.k(jv.w_2.v(jv.w_2.i(jv.q_2.f(descriptor,
                    ou.d_2.g), 1), ht.t0_2.g), ht.u0_2.g),
                    ht.v0_2.g))
            // First enclosing class among the parents, if any
            var classifier: ht.f_2? = null
            for (parent in jv.w_2.i(jv.q_2.f(descriptor, ou.d_2.g), 1)) {
                if (parent is ht.f_2) {
                    classifier = parent
                    break
                }
            }
            val classifierParams: List<ht.s0_2> =
                classifier?.l()?.parameters ?: emptyList()
            // When both extra lists are empty, a fresh call to h() is returned. Otherwise the
            // classifier parameters come first, then the inherited ones, each wrapped by ht.e_2
            // with the declared count, and the declared list follows. For example, 2 classifier, 1
            // inherited and 3 declared parameters give 3 wrapped entries followed by the 3
            // declared ones, 6 in all.
            val combined: List<ht.s0_2> = if (!inherited.isEmpty() || !classifierParams.isEmpty()) {
                val allParams: List<ht.s0_2> = classifierParams + inherited
                ArrayList<ht.s0_2>(allParams.size).also { indexedParams ->
                    for (param in allParams) {
                        indexedParams.add(ht.e_2(param, descriptor, declaredTypeParameters.size))
                    }
                } + declaredTypeParameters
            } else {
                descriptor.h()
            }
            return combined
        }

        @JvmStatic
        public fun collectOuterTypeChain(
            type: yu.f0_2,
            descriptor: ht.j?,
            startIndex: Int,
        ): fr.c_2? {
            // A null descriptor, or one for which av.j.f is true, ends the chain with no node.
            if (descriptor == null || av.j.f(descriptor)) {
                return null
            }
            val declaredParamCount: Int = descriptor.h().size
            val nextIndex: Int = declaredParamCount + startIndex
            // When r() is false this is the last level, so it takes every remaining argument from
            // startIndex. If that count differs from the declared one, ku.e_2.o runs on the
            // descriptor before the node is built.
            if (!descriptor.r()) {
                if (nextIndex != type.p0().size) {
                    ku.e_2.o(descriptor)
                }
                return fr.c_2(descriptor, type.p0().subList(startIndex,
                    type.p0().size), null)
            }
            // If the container is not an ht.j, the safe cast gives null and the recursive call
            // returns null, so the chain ends after this node. For example, with 5 arguments, an
            // inner level declaring 2 with r() true and an outer level declaring 3, the nodes get
            // arguments 0..1 and 2..4.
            val parentClass: ht.j? = descriptor.e_5() as? ht.j
            return fr.c_2(descriptor, type.p0().subList(startIndex, nextIndex),
                collectOuterTypeChain(type, parentClass, nextIndex))
        }

        @JvmStatic
        public fun openAnalyticsDatabase(
            context: Context,
            analyticsHelper: androidx.compose.runtime.y0_2,
        ): DatabaseResult {
            // Declared outside the try so the catch can close a database that was built but then
            // failed to open.
            var database: AnalyticsDatabase? = null
            try {
                val builder: w4.r_2 =
                    jx.k0_2.c(context, AnalyticsDatabase::class.java, "com.example.analytics/analytics.db")
                builder.h = jo.e_2(25)
                builder.j = w4.t_2.WRITE_AHEAD_LOGGING
                val opened: AnalyticsDatabase = builder.b() as AnalyticsDatabase
                database = opened
                // Reading writableDatabase makes the open happen inside this try, so its failures
                // reach the catch below and not some later caller.
                opened.j().writableDatabase
                return DatabaseSuccess(opened)
            } catch (error: Throwable) {
                analyticsHelper.a(ErrorMessage(error, 0))
                // runCatching discards any failure during cleanup, so the classified FailureResult
                // is still returned.
                runCatching {
                    val openedDatabase: AnalyticsDatabase? = database
                    if (openedDatabase != null) {
                        // Close once, waiting until no one still holds the database
                        val closeBarrier: q8.c_2 = openedDatabase.g
                        run closing@{
                            synchronized(closeBarrier) {
                                // Only the first caller to flip the flag from false to true goes
                                // on to close; any later caller leaves the block at once.
                                if (!(closeBarrier.d as AtomicBoolean).compareAndSet(false, true)) {
                                    return@closing
                                }
                            }
                            val blockers: AtomicInteger = closeBarrier.c as AtomicInteger
                            // Spins until the counter of current holders reaches zero, then runs
                            // the stored close action.
                            while (blockers.get() != 0) {
                            }
                            (closeBarrier.b as e.j0_2).invoke()
                        }
                    }
                }
                // A corrupt-database exception maps to the corruption reason and an
                // IllegalStateException maps to the migration-failure reason. Any other error is
                // also reported as corruption.
                return FailureResult(when (error) {
                    is SQLiteDatabaseCorruptException -> StorageRecoveryReason.STORAGE_RECREATED_AFTER_CORRUPTION
                    is IllegalStateException -> StorageRecoveryReason.STORAGE_RECREATED_AFTER_MIGRATION_FAILURE
                    else -> StorageRecoveryReason.STORAGE_RECREATED_AFTER_CORRUPTION
                })
            }
        }

        @JvmStatic
        public fun resolveTypedValue(context: Context, attr: Int): TypedValue? {
            val tv: TypedValue = TypedValue()
            // Passing true follows references to their final value; the method returns null when
            // the theme does not define the attribute.
            val resolved: Boolean = context.getTheme().resolveAttribute(attr, tv, true)
            return if (resolved) tv else null
        }

        @JvmStatic
        public fun resolveBoolean(
            @AttrRes attr: Int,
            context: Context,
            defaultValue: Boolean,
        ): Boolean {
            val tv: TypedValue? = resolveTypedValue(context, attr)
            // The default applies when the attribute is missing or is not a boolean; a boolean
            // with nonzero data reads as true.
            val boolValue: Boolean =
                if (tv != null) if (tv.type == TypedValue.TYPE_INT_BOOLEAN) if (tv.data != 0) true else false else defaultValue else defaultValue
            return boolValue
        }

        @JvmStatic
        public fun createDataStore(
            fileName: String,
            serializer: Serializer<Any>,
            corruptionHandler: ReplaceFileCorruptionHandler<Any>?,
        ): u3.b_2 {
            // SupervisorJob keeps a failed child from cancelling the whole scope; each call
            // creates its own scope on the IO dispatcher.
            val scope: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO + kotlinx.coroutines.SupervisorJob())
            return u3.b_2(fileName, p6.c_2(serializer), corruptionHandler, u3.a_2.g, scope)
        }

        @JvmStatic
        public fun requireTypedValue(
            context: Context,
            @AttrRes attrRes: Int,
            caller: String,
        ): TypedValue {
            val tv: TypedValue? = resolveTypedValue(context, attrRes)
            // The exception message names the caller and the attribute's resource name.
            // getResourceName can itself throw if the id is not a known resource.
            return if (tv != null) tv else throw IllegalArgumentException(String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                caller, context.getResources().getResourceName(attrRes)))
        }

        /**
         * Volatile so that a descriptor published under the lock is fully visible to the unlocked
         * first read in the getter.
         */
        @Volatile
        @JvmField
        public var installReferrerMethod: MethodDescriptor<VisitRequest, EmptyRequest>? = null

        @Volatile
        @JvmField
        public var transferReferrerMethod: MethodDescriptor<UserOwnerIds, TransferReferrerResponse>? = null
    }
}
