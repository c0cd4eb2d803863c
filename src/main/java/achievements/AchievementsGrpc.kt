/*
 * Describes two unary gRPC methods of the achievements service and hands out their descriptors,
 * each built on first request and then reused from a volatile static cache. Subclasses supply a
 * service name and a suspending call handler that takes a channel and a router. toString shows the
 * service name only when kind is 4. Two small helpers widen int arrays to long arrays and wrap
 * enum arrays as read-only lists.
 */
package achievements

import com.google.protobuf.ExtensionRegistryLite
import java.io.Serializable
import io.grpc.protobuf.lite.ProtoLiteUtils
import app.core.RouterHolder
import io.grpc.MethodDescriptor
import io.grpc.MethodDescriptor.MethodType
import io.grpc.Channel

/**
 * kind is fixed at construction and only selects how toString renders the object.
 */
abstract class AchievementsGrpc(@JvmField val kind: Int) {

    abstract val serviceName: String

    /**
     * Returns Any?, so callers must cast the result to whatever the subclass produces.
     */
    abstract suspend fun handleCall(call: Channel?, router: RouterHolder?): Any?

    override fun toString(): String {
        // Kind 4 prints serviceName; any other kind falls back to the default class-name-and-hash
        // form.
        return when (kind) {
            4 -> serviceName
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Volatile so a descriptor published inside the lock is seen by threads on the lock-free
         * fast path; it stays null until getListMethod first runs.
         */
        @Volatile
        @JvmField
        var cachedListMethod: MethodDescriptor<OwnerIdRequest, RewardItemList>? = null

        /**
         * Volatile for the same reason, and filled by getUserAchievementsMethod.
         */
        @Volatile
        @JvmField
        var cachedUserAchievementsMethod: MethodDescriptor<OwnerIdQuery, RewardItemListAlt>? = null

        @JvmStatic
        fun toLongArray(value: Serializable?): LongArray? {
            if (value is IntArray) {
                // Each element is widened into a new array: IntArray [1, -2] gives LongArray [1L,
                // -2L].
                val result = LongArray(value.size)
                for (i in value.indices) {
                    result[i] = value[i].toLong()
                }
                return result
            }
            if (value is LongArray) {
                // A LongArray is returned as the same instance, not a copy, so writes to the
                // result change the caller's array.
                return value
            }
            // Any other Serializable, or null, yields null.
            return null
        }

        @JvmStatic
        fun <E : Enum<E>> enumEntries(entries: Array<E>): List<E> {
            // asList views the array without copying; the wrapper blocks writes through the list,
            // but later changes to the array still show through.
            return java.util.Collections.unmodifiableList(entries.asList())
        }

        // Built lazily once, guarded by double-checked locking.
        @JvmStatic
        fun getListMethod(): MethodDescriptor<OwnerIdRequest, RewardItemList> {
            // The volatile field is read once so an already built descriptor is returned without
            // taking the lock.
            val cached = cachedListMethod
            if (cached != null) {
                return cached
            }
            // Both getters lock on the same class object, so only one descriptor is built at a
            // time.
            synchronized(AchievementsGrpc::class.java) {
                // Rechecked inside the lock because another thread may have built it between the
                // first read and acquiring the lock.
                var method = cachedListMethod
                if (method == null) {
                    val builder = MethodDescriptor.newBuilder<OwnerIdRequest, RewardItemList>()
                    builder.setType(MethodType.UNARY)
                    // The full name has the form "service/method", here
                    // tr_achievements.protocol.achievements.Achievements/List.
                    builder.setFullMethodName(
                        MethodDescriptor.generateFullMethodName(
                            "tr_achievements.protocol.achievements.Achievements",
                            "List",
                        )
                    )
                    builder.setSampledToLocalTracing(true)
                    // The default instances serve as prototypes, so the marshallers parse bytes
                    // into OwnerIdRequest and RewardItemList.
                    val request = OwnerIdRequest.getDefaultInstance()
                    val registry: ExtensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry()
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(request))
                    val response = RewardItemList.getDefaultInstance()
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(response))
                    method = builder.build()
                    // Assigned only after build completes, so fast-path readers never see a
                    // half-built descriptor.
                    cachedListMethod = method
                }
                return method
            }
        }

        // Built lazily once, guarded by double-checked locking.
        @JvmStatic
        fun getUserAchievementsMethod(): MethodDescriptor<OwnerIdQuery, RewardItemListAlt> {
            // Same pattern as getListMethod, with its own cache field but the shared lock.
            val cached = cachedUserAchievementsMethod
            if (cached != null) {
                return cached
            }
            synchronized(AchievementsGrpc::class.java) {
                var method = cachedUserAchievementsMethod
                if (method == null) {
                    val builder = MethodDescriptor.newBuilder<OwnerIdQuery, RewardItemListAlt>()
                    builder.setType(MethodType.UNARY)
                    // Produces
                    // tr_achievements.protocol.achievements.Achievements/UserAchievements.
                    builder.setFullMethodName(
                        MethodDescriptor.generateFullMethodName(
                            "tr_achievements.protocol.achievements.Achievements",
                            "UserAchievements",
                        )
                    )
                    builder.setSampledToLocalTracing(true)
                    val request = OwnerIdQuery.getDefaultInstance()
                    val registry: ExtensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry()
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(request))
                    val response = RewardItemListAlt.getDefaultInstance()
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(response))
                    method = builder.build()
                    cachedUserAchievementsMethod = method
                }
                return method
            }
        }
    }
}
