/*
 * Gathers helpers exposed to Java as static methods: reading a flag-prefixed nullable Parcelable,
 * deriving AnalyticsUploader instances that share a scope and resolver with a parent and compute
 * their third part lazily, searching a view's children, and managing s0 snapshots. The snapshot
 * helpers work as a pair around a block: enterNestedSnapshot either reuses the current snapshot
 * with one observer cleared or enters a new nested one, and restoreNestedSnapshot reverses
 * whichever happened. The rest builds the nine unary, idempotent gRPC method descriptors of the
 * TemplateTournament service on first use and caches each in a volatile field guarded by one
 * class-wide lock.
 */
package app.tournament

import ads.AnalyticsUploader
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.z2
import com.google.protobuf.ExtensionRegistryLite
import e1.MethodDescriptorBuilder
import shared.TaskDispatcher
import fs.LazyFactory
import fs.LazyMode
import ht.DeclarationContainer
import io.appmetrica.analytics.impl.gp
import jt.AnnotationList
import ot.TypeParameterOwner
import app.challenges2.SwitchLambda
import tq.MethodDescriptor
import tq.MethodType
import app.ui.lambda.DispatchLambda
import app.ui.lambda.LazyResolver
import app.ui.lambda.Resolver
import app.ui.lambda.Scope
import wq.MarketProtoRegistry
import io.grpc.protobuf.lite.ProtoLiteUtils

object TournamentUtils {
    /**
     * DEFAULT_FLAGS, EMPTY_FLAGS and NO_FLAGS all equal 0, so any of them can stand for another.
     */
    const val DEFAULT_FLAGS = 0

    /**
     * Expects an int flag before the value: any nonzero flag means the creator reads the object
     * from the following bytes, and 0 means null with nothing more consumed, so the writer must
     * have used the same layout or every later read goes out of step.
     */
    @JvmStatic
    fun readNullable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? =
        if (parcel.readInt() != 0) {
            creator.createFromParcel(parcel)
        } else {
            null
        }

    @JvmStatic
    @JvmOverloads
    fun childContext(
        ads: AnalyticsUploader,
        containingDeclaration: DeclarationContainer,
        typeVariables: TypeParameterOwner? = null
    ): AnalyticsUploader {
        val lazyValue = LazyFactory.lazy(LazyMode.NONE, SwitchLambda(29, ads, containingDeclaration))
        val state1 = ads.database as Scope
        val resolver: Resolver = if (typeVariables != null) {
            // Type variables bring their own LazyResolver over the same inputs; without them the
            // child reuses the parent's logger as its resolver.
            LazyResolver(ads, containingDeclaration, typeVariables, 0)
        } else {
            ads.logger as Resolver
        }
        return AnalyticsUploader(state1, resolver, lazyValue)
    }

    /**
     * An empty annotation list returns the very same instance, so callers cannot count on a new
     * object. Otherwise the copy shares the parent's scope and resolver, and only the lazily
     * computed part changes, built by DispatchLambda from the parent and the extra annotations.
     */
    @JvmStatic
    fun withAnnotations(ads: AnalyticsUploader, additionalAnnotations: AnnotationList): AnalyticsUploader {
        if (additionalAnnotations.isEmpty()) {
            return ads
        }
        val state1 = ads.database as Scope
        val resolver = ads.logger as Resolver
        val lazyValue = LazyFactory.lazy(
            LazyMode.NONE,
            DispatchLambda(0, ads, additionalAnnotations)
        )
        return AnalyticsUploader(state1, resolver, lazyValue)
    }

    /**
     * Only forwards its three arguments to the TaskDispatcher constructor.
     */
    @JvmStatic
    fun createTaskDispatcher(name: String, createConfiguration: Function0<*>, body: Function1<*, *>): TaskDispatcher =
        TaskDispatcher(name, createConfiguration, body)

    const val EMPTY_FLAGS = 0

    const val NO_FLAGS = 0

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? =
        z2.d().g(context, id)

    // Looks the id up in each direct child of the view, not in the view itself.
    @JvmStatic
    fun findViewInChildren(id: Int, view: View): View? {
        // A plain View has no children to search, so the result is null even when the view's own
        // id matches.
        if (view !is ViewGroup) {
            return null
        }
        for (i in 0 until view.childCount) {
            // findViewById checks the child and all of its descendants, so the first child in
            // index order holding any match wins; with matches under child 0 and child 2, child
            // 0's is returned.
            view.getChildAt(i).findViewById<View>(id)?.let { return it }
        }
        return null
    }

    /**
     * Reuses the given snapshot only when it is a transparent or nested snapshot whose id equals
     * q0.SnapshotIds.nextId(); the transparent one loses its read observer and the nested one its
     * write observer. In every other case, null included, a new nested snapshot is created from it
     * and entered. Pass the result to restoreNestedSnapshot to undo either outcome.
     */
    @JvmStatic
    fun enterNestedSnapshot(snapshot: s0.Snapshot?): s0.Snapshot {
        if (snapshot is s0.TransparentSnapshot && snapshot.id == q0.SnapshotIds.nextId()) {
            snapshot.readObserver = null
            return snapshot
        }
        if (snapshot is s0.NestedSnapshot && snapshot.id == q0.SnapshotIds.nextId()) {
            snapshot.writeObserver = null
            return snapshot
        }
        val nested = s0.createNestedSnapshot(snapshot, null, false)
        // Entering makes the new snapshot current; what enter returns is not kept, so the caller
        // must hand the original snapshot back to restoreNestedSnapshot for it to be restored.
        nested.enter()
        return nested
    }

    /**
     * Returns whatever s0.threadSnapshot holds, or null when it holds nothing.
     */
    @JvmStatic
    fun currentSnapshot(): s0.Snapshot? =
        s0.threadSnapshot.get() as s0.Snapshot?

    // Runs the block with the read observer attached to the current snapshot.
    @JvmStatic
    fun withReadObserver(function: Function0<Any?>, function1: Function1<Any, Unit>?): Any? {
        // Without an observer there is nothing to attach, so the block runs directly under
        // whatever snapshot is current.
        if (function1 == null) {
            return function()
        }
        val snapshot = s0.threadSnapshot.get() as s0.Snapshot?
        if (snapshot is s0.TransparentSnapshot && snapshot.id == q0.SnapshotIds.nextId()) {
            // Both observers are saved before the merge so the finally block puts them back even
            // if the block throws; merging keeps the existing read observer notified alongside
            // function1 while the block runs.
            val readObserver = snapshot.readObserver
            val writeObserver = snapshot.writeObserver
            try {
                snapshot.readObserver = s0.mergeReadObservers(function1, readObserver, true)
                snapshot.writeObserver = writeObserver
                return function()
            } finally {
                snapshot.readObserver = readObserver
                snapshot.writeObserver = writeObserver
            }
        }
        // With no snapshot or the global one, a transparent wrapper takes the read observer and
        // does not own the previous snapshot. Otherwise a nested snapshot is taken from the current one.
        val state = if (snapshot == null || snapshot is s0.GlobalSnapshot) {
            s0.TransparentSnapshot(
                previousSnapshot = snapshot as? s0.GlobalSnapshot,
                readObserver = function1,
                writeObserver = null,
                ownsPrevious = false,
                parentIsReadonly = false
            )
        } else {
            if (function1 == null) {
                return function()
            }
            snapshot.takeNestedSnapshot(function1)
        }
        // Order matters here: enter returns the snapshot that was current, the inner finally
        // restores it first, and only then does the outer finally dispose the temporary snapshot,
        // so even when the block throws the thread is not left pointing at a disposed snapshot.
        try {
            val previous = state.enter()
            try {
                return function()
            } finally {
                s0.Snapshot.restore(previous)
            }
        } finally {
            state.dispose()
        }
    }

    /**
     * Runs s0.checkInit on s0.initLock before touching shared state, then adds the observer under
     * s0.lock by assigning the result of plus, so s0.observers is replaced as a whole rather than
     * changed in place.
     */
    @JvmStatic
    fun registerApplyObserver(observer: androidx.compose.runtime.s_2): gp {
        s0.checkInit(s0.initLock)
        synchronized(s0.lock) {
            s0.observers = s0.observers + observer
        }
        return gp(observer, 16)
    }

    @JvmStatic
    fun restoreNestedSnapshot(snapshot: s0.Snapshot?, takenParent: s0.Snapshot, observer: Function1<Any, Unit>?) {
        // Reference equality means enterNestedSnapshot reused the snapshot, so the observer it
        // cleared is put back: the read observer for a transparent snapshot, the write observer
        // for a nested one; any other reused type fails with an error.
        if (snapshot === takenParent) {
            when (snapshot) {
                is s0.TransparentSnapshot -> {
                    snapshot.readObserver = observer
                }
                is s0.NestedSnapshot -> {
                    snapshot.writeObserver = observer
                }
                else -> {
                    error("Non-transparent snapshot was reused: $snapshot")
                }
            }
        } else {
            // The original snapshot is made current again before the one that was entered is
            // disposed, so the thread never points at a disposed snapshot.
            s0.Snapshot.restore(snapshot)
            takenParent.dispose()
        }
    }

    /**
     * Reads the pending state under s0.lock but advances the global snapshot only after leaving
     * it; a null pending value counts as no changes, because only an explicit true passes the
     * check.
     */
    @JvmStatic
    fun advanceGlobalSnapshotIfPending() {
        val hasApplyObservers = synchronized(s0.lock) {
            s0.globalState.pending?.hasPendingChanges() == true
        }
        if (hasApplyObservers) {
            s0.advanceGlobalSnapshot()
        }
    }

    // Converts two ints packed in a long into the raw bits of two packed floats.
    @JvmStatic
    fun packedIntsToFloats(value: Long): Long {
        // Each half is read as a signed int and turned into a float: for value 0x00000003_00000005
        // the high half 3 becomes 3.0f with bits 0x40400000 and the low half 5 becomes 5.0f with
        // bits 0x40A00000, giving 0x40400000_40A00000.
        val high = (value shr 32).toInt().toFloat().toRawBits().toLong()
        // The low bits are masked because toLong sign-extends: a negative float such as -1.0f has
        // bits 0xBF800000, which unmasked would fill the high half with ones and wipe out the
        // shifted high float; shl 32 already pushes out the high half's own sign extension.
        return ((value and 0xFFFFFFFFL).toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL) or (high shl 32)
    }

    // The method descriptors below are created lazily with double-checked locking.

    @Volatile
    @JvmField
    var _getListMethod: MethodDescriptor? = null

    /**
     * The first read of the volatile field skips the lock once the descriptor exists; the second
     * read inside the lock keeps two threads that both saw null from building it twice. All nine
     * getters lock on the TournamentUtils class, so first-time builds of different descriptors
     * also wait on each other.
     */
    @JvmStatic
    fun getListMethod(): MethodDescriptor {
        var result = _getListMethod
        if (result != null) return result
        synchronized(TournamentUtils::class.java) {
            result = _getListMethod
            if (result == null) {
                val builder: MethodDescriptorBuilder = MethodDescriptor.newBuilder()
                builder.type = MethodType.UNARY
                // generateFullMethodName joins the service and method names with a slash, giving
                // the path the call is sent under.
                builder.fullMethodName = MethodDescriptor.generateFullMethodName("tr_tournament.protocol.tournament.TemplateTournament", "List")
                builder.isIdempotent = true

                val defaultRequest = CatalogRequest.getDefaultRequest()
                val defaultProtoRegistry: ExtensionRegistryLite = MarketProtoRegistry.extensionRegistry
                // ProtoLiteUtils marshallers use the given default message to parse incoming bytes
                // into that message type; List sends a CatalogRequest and expects an ItemPage.
                builder.requestMarshaller = ProtoLiteUtils.marshaller(defaultRequest)

                val defaultPage = ItemPage.getDefaultPage()
                builder.responseMarshaller = ProtoLiteUtils.marshaller(defaultPage)

                result = builder.build()
                _getListMethod = result
            }
            // result is non-null on both branches by this point, so the assertion cannot fail.
            return result!!
        }
    }

    @Volatile
    @JvmField
    var _getTransmitBalanceMethod: MethodDescriptor? = null

    /**
     * Same lazy pattern; TransmitBalance sends a Participant and expects an EmptyRequest message
     * back, both marshalled from their default instances.
     */
    @JvmStatic
    fun getTransmitBalanceMethod(): MethodDescriptor {
        var result = _getTransmitBalanceMethod
        if (result != null) return result
        synchronized(TournamentUtils::class.java) {
            result = _getTransmitBalanceMethod
            if (result == null) {
                val builder: MethodDescriptorBuilder = MethodDescriptor.newBuilder()
                builder.type = MethodType.UNARY
                builder.fullMethodName = MethodDescriptor.generateFullMethodName("tr_tournament.protocol.tournament.TemplateTournament", "TransmitBalance")
                builder.isIdempotent = true

                val defaultInstance = Participant.getSharedDefaultInstance()
                val instance: ExtensionRegistryLite = MarketProtoRegistry.extensionRegistry
                builder.requestMarshaller = ProtoLiteUtils.marshaller(defaultInstance)

                val emptyRequest = EmptyRequest.getInstance()
                builder.responseMarshaller = ProtoLiteUtils.marshaller(emptyRequest)

                result = builder.build()
                _getTransmitBalanceMethod = result
            }
            return result!!
        }
    }

    @Volatile
    @JvmField
    var _getParticipantsListMethod: MethodDescriptor? = null

    /**
     * ParticipantsList pairs a TournamentRequest with a ParticipationPage response, built once
     * under the shared class lock.
     */
    @JvmStatic
    fun getParticipantsListMethod(): MethodDescriptor {
        var result = _getParticipantsListMethod
        if (result != null) return result
        synchronized(TournamentUtils::class.java) {
            result = _getParticipantsListMethod
            if (result == null) {
                val builder: MethodDescriptorBuilder = MethodDescriptor.newBuilder()
                builder.type = MethodType.UNARY
                builder.fullMethodName = MethodDescriptor.generateFullMethodName("tr_tournament.protocol.tournament.TemplateTournament", "ParticipantsList")
                builder.isIdempotent = true

                val defaultRequest = TournamentRequest.getDefaultRequest()
                val defaultProtoRegistry: ExtensionRegistryLite = MarketProtoRegistry.extensionRegistry
                builder.requestMarshaller = ProtoLiteUtils.marshaller(defaultRequest)

                val emptyInstance = ParticipationPage.getEmptyInstance()
                builder.responseMarshaller = ProtoLiteUtils.marshaller(emptyInstance)

                result = builder.build()
                _getParticipantsListMethod = result
            }
            return result!!
        }
    }

    @Volatile
    @JvmField
    var _getParticipateMethod: MethodDescriptor? = null

    /**
     * Participate sends a ParticipantRef and receives an EmptyMessage; the volatile field is
     * written only after build, so lock-free readers never see a half-configured descriptor.
     */
    @JvmStatic
    fun getParticipateMethod(): MethodDescriptor {
        var result = _getParticipateMethod
        if (result != null) return result
        synchronized(TournamentUtils::class.java) {
            result = _getParticipateMethod
            if (result == null) {
                val builder: MethodDescriptorBuilder = MethodDescriptor.newBuilder()
                builder.type = MethodType.UNARY
                builder.fullMethodName = MethodDescriptor.generateFullMethodName("tr_tournament.protocol.tournament.TemplateTournament", "Participate")
                builder.isIdempotent = true

                val defaultRef = ParticipantRef.getDefaultRef()
                val defaultProtoRegistry: ExtensionRegistryLite = MarketProtoRegistry.extensionRegistry
                builder.requestMarshaller = ProtoLiteUtils.marshaller(defaultRef)

                val defaultMessage = EmptyMessage.getDefaultMessage()
                builder.responseMarshaller = ProtoLiteUtils.marshaller(defaultMessage)

                result = builder.build()
                _getParticipateMethod = result
            }
            return result!!
        }
    }

    @Volatile
    @JvmField
    var _getAttainmentsListMethod: MethodDescriptor? = null

    /**
     * AttainmentsList sends a ListOrdersRequest and parses a PagedItemsResponse.
     */
    @JvmStatic
    fun getAttainmentsListMethod(): MethodDescriptor {
        var result = _getAttainmentsListMethod
        if (result != null) return result
        synchronized(TournamentUtils::class.java) {
            result = _getAttainmentsListMethod
            if (result == null) {
                val builder: MethodDescriptorBuilder = MethodDescriptor.newBuilder()
                builder.type = MethodType.UNARY
                builder.fullMethodName = MethodDescriptor.generateFullMethodName("tr_tournament.protocol.tournament.TemplateTournament", "AttainmentsList")
                builder.isIdempotent = true

                val defaultRequest = ListOrdersRequest.getInstance()
                val defaultProtoRegistry: ExtensionRegistryLite = MarketProtoRegistry.extensionRegistry
                builder.requestMarshaller = ProtoLiteUtils.marshaller(defaultRequest)

                val pagedItemsResponse = PagedItemsResponse.getInstance()
                builder.responseMarshaller = ProtoLiteUtils.marshaller(pagedItemsResponse)

                result = builder.build()
                _getAttainmentsListMethod = result
            }
            return result!!
        }
    }

    @Volatile
    @JvmField
    var _getGenerateCertificateMethod: MethodDescriptor? = null

    /**
     * GenerateCertificate builds its request prototype with SplitRequest.newBuilder().build()
     * instead of a default-instance getter; the response is parsed as FrameSink.
     */
    @JvmStatic
    fun getGenerateCertificateMethod(): MethodDescriptor {
        var result = _getGenerateCertificateMethod
        if (result != null) return result
        synchronized(TournamentUtils::class.java) {
            result = _getGenerateCertificateMethod
            if (result == null) {
                val builder: MethodDescriptorBuilder = MethodDescriptor.newBuilder()
                builder.type = MethodType.UNARY
                builder.fullMethodName = MethodDescriptor.generateFullMethodName("tr_tournament.protocol.tournament.TemplateTournament", "GenerateCertificate")
                builder.isIdempotent = true

                val defaultInstance = SplitRequest.newBuilder().build()
                val instance: ExtensionRegistryLite = MarketProtoRegistry.extensionRegistry
                builder.requestMarshaller = ProtoLiteUtils.marshaller(defaultInstance)

                val defaultInstance2 = FrameSink.getDefaultInstance()
                builder.responseMarshaller = ProtoLiteUtils.marshaller(defaultInstance2)

                result = builder.build()
                _getGenerateCertificateMethod = result
            }
            return result!!
        }
    }

    @Volatile
    @JvmField
    var _getReceiveMethod: MethodDescriptor? = null

    /**
     * Receive sends an Organizer and parses a RewardInfo.
     */
    @JvmStatic
    fun getReceiveMethod(): MethodDescriptor {
        var result = _getReceiveMethod
        if (result != null) return result
        synchronized(TournamentUtils::class.java) {
            result = _getReceiveMethod
            if (result == null) {
                val builder: MethodDescriptorBuilder = MethodDescriptor.newBuilder()
                builder.type = MethodType.UNARY
                builder.fullMethodName = MethodDescriptor.generateFullMethodName("tr_tournament.protocol.tournament.TemplateTournament", "Receive")
                builder.isIdempotent = true

                val defaultInstance = Organizer.getEmptyInstance()
                val organizer: ExtensionRegistryLite = MarketProtoRegistry.extensionRegistry
                builder.requestMarshaller = ProtoLiteUtils.marshaller(defaultInstance)

                val emptyInstance = RewardInfo.getEmptyInstance()
                builder.responseMarshaller = ProtoLiteUtils.marshaller(emptyInstance)

                result = builder.build()
                _getReceiveMethod = result
            }
            return result!!
        }
    }

    @Volatile
    @JvmField
    var _getTakeRewardMethod: MethodDescriptor? = null

    /**
     * TakeReward sends a TrimRequest and parses an EnhancementsResponse.
     */
    @JvmStatic
    fun getTakeRewardMethod(): MethodDescriptor {
        var result = _getTakeRewardMethod
        if (result != null) return result
        synchronized(TournamentUtils::class.java) {
            result = _getTakeRewardMethod
            if (result == null) {
                val builder: MethodDescriptorBuilder = MethodDescriptor.newBuilder()
                builder.type = MethodType.UNARY
                builder.fullMethodName = MethodDescriptor.generateFullMethodName("tr_tournament.protocol.tournament.TemplateTournament", "TakeReward")
                builder.isIdempotent = true

                val defaultInstance = TrimRequest.getDefaultInstance()
                val instance: ExtensionRegistryLite = MarketProtoRegistry.extensionRegistry
                builder.requestMarshaller = ProtoLiteUtils.marshaller(defaultInstance)

                val defaultInstance2 = EnhancementsResponse.getDefaultInstance()
                builder.responseMarshaller = ProtoLiteUtils.marshaller(defaultInstance2)

                result = builder.build()
                _getTakeRewardMethod = result
            }
            return result!!
        }
    }

    @Volatile
    @JvmField
    var _getAvailableRewardListMethod: MethodDescriptor? = null

    /**
     * AvailableRewardList sends an OwnerInfo and parses an Inventory; like every other descriptor
     * here it is unary and marked idempotent.
     */
    @JvmStatic
    fun getAvailableRewardListMethod(): MethodDescriptor {
        var result = _getAvailableRewardListMethod
        if (result != null) return result
        synchronized(TournamentUtils::class.java) {
            result = _getAvailableRewardListMethod
            if (result == null) {
                val builder: MethodDescriptorBuilder = MethodDescriptor.newBuilder()
                builder.type = MethodType.UNARY
                builder.fullMethodName = MethodDescriptor.generateFullMethodName("tr_tournament.protocol.tournament.TemplateTournament", "AvailableRewardList")
                builder.isIdempotent = true

                val defaultInstance = OwnerInfo.getSharedDefaultInstance()
                val instance: ExtensionRegistryLite = MarketProtoRegistry.extensionRegistry
                builder.requestMarshaller = ProtoLiteUtils.marshaller(defaultInstance)

                val defaultInstance2 = Inventory.getSharedDefaultInstance()
                builder.responseMarshaller = ProtoLiteUtils.marshaller(defaultInstance2)

                result = builder.build()
                _getAvailableRewardListMethod = result
            }
            return result!!
        }
    }
}
