/*
 * Holds geometry helpers that decide which of two rectangles is a better focus target in a given
 * direction, using beam overlap, edge gaps and center offsets. It also lazily builds and caches
 * gRPC descriptors for three unary AdsCampaign calls behind one lock, and it runs a unary call on
 * a Channel as a suspend function. The remaining helpers adjust type projections, change ASCII
 * letter case, and fan one event out to a list of listeners. The descriptor getters share the
 * volatile fields and their lock, while the other helpers keep no state.
 */
package analytics2

import android.graphics.Rect
import android.view.View
import capturedtypes.DefinitelyNotNullWrapper
import capturedtypes.LazyProjection
import capturedtypes.ProjectionHolder
import clips.ChartClipObject
import descriptors.TypeParameterDescriptor
import flowdata.FlowValue
import flowops.awaitSingle
import flows.CallFlow
import listeners.ChartFlowItem
import listeners.MotionBindingHandler
import listeners.SpringModel
import io.grpc.CallOptions
import rpc.CallOptions2
import io.grpc.MethodDescriptor
import io.grpc.MethodDescriptor.MethodType
import io.grpc.Channel
import rpccalls.RpcCallBlock
import io.grpc.protobuf.lite.ProtoLiteUtils
import rpcrequests.RequestWrapper
import rpcstatus.SingleOrStatusBlock
import storage.LockBasedStorageManager
import types.IndexedParametersSubstitution
import types.KotlinTypeBase
import types.LazyValue
import types.TypeAttributes
import types.TypeProjection
import types.TypeProjectionImpl
import types.Variance
import kotlin.math.abs

/**
 * Like the two fields below, this stays null until its getter builds it, and all three getters
 * share methodDescriptorLock.
 */
@JvmField
@Volatile
public var prizesListMethod: MethodDescriptor? = null

@JvmField
@Volatile
public var registerMethod: MethodDescriptor? = null

@JvmField
@Volatile
public var rewardMethod: MethodDescriptor? = null

// Guards the lazy creation of the method descriptors above.
private val methodDescriptorLock = Any()

public const val unusedDirectionD = 0

public const val unusedDirectionE = 0

public const val unusedDirectionF = 0

public const val unusedDirectionG = 0

public const val unusedDirectionH = 0

public const val unusedDirectionI = 0

// True when rect1 lies in the beam of source while rect2 does not and rect1 is not farther away.
public fun isBetterCandidate(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
    val r1InBeam = isInDirectionBeam(direction, source, rect1)
    val r2InBeam = isInDirectionBeam(direction, source, rect2)

    // Returns false at once unless rect1 is in the beam and rect2 is not.
    if (r2InBeam || !r1InBeam) {
        return false
    }

    // For each direction this flag tests whether source's leading edge has not yet passed rect2's
    // facing edge; for FOCUS_LEFT, whether source.left is below rect2.right.
    val r1Dist = when (direction) {
        View.FOCUS_LEFT -> source.left < rect2.right
        View.FOCUS_RIGHT -> source.right > rect2.left
        View.FOCUS_UP -> source.top < rect2.bottom
        View.FOCUS_DOWN -> source.bottom > rect2.top
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }

    // Horizontal directions return true here whatever the distances, while vertical ones do so
    // only when the flag holds.
    if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT || r1Dist) {
        return true
    }

    val r1Gap = getGapInDirection(direction, source, rect1)
    // Distance from source to the far edge of rect2 along the direction.
    val r2FarEdge = when (direction) {
        View.FOCUS_LEFT -> source.left - rect2.left
        View.FOCUS_RIGHT -> rect2.right - source.right
        View.FOCUS_UP -> source.top - rect2.top
        View.FOCUS_DOWN -> rect2.bottom - source.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }

    // The far-edge distance is raised to at least 1. For FOCUS_DOWN with source (0,0,10,10), rect1
    // (0,20,10,30) and rect2 (50,12,60,15), rect2 is outside the beam and the flag is false, since
    // 10 is not above 12. The gap is 20 - 10 = 10, the far edge is 15 - 10 = 5, and 10 < 5 fails,
    // so the result is false.
    return r1Gap < r2FarEdge.coerceAtLeast(1)
}

public fun getGapInDirection(direction: Int, sourceRect: Rect, destRect: Rect): Int {
    val gap = when (direction) {
        View.FOCUS_LEFT -> sourceRect.left - destRect.right
        View.FOCUS_RIGHT -> destRect.left - sourceRect.right
        View.FOCUS_UP -> sourceRect.top - destRect.bottom
        View.FOCUS_DOWN -> destRect.top - sourceRect.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    // Keeps the larger of 0 and gap, so overlapping rects give 0. For FOCUS_RIGHT with
    // source.right 100 and dest.left 90, the gap is -10 and the result is 0.
    return 0.coerceAtLeast(gap)
}

// Distance between the centers of both rects across the direction of travel.
public fun getCenterDistanceInDirection(direction: Int, sourceRect: Rect, destRect: Rect): Int {
    val delta = when (direction) {
        // Centers use integer division. For FOCUS_LEFT, a source with top 0 and height 10 has its
        // center at 5, and a dest with top 20 and height 5 has its center at 22, which gives 17.
        View.FOCUS_LEFT -> sourceRect.top + sourceRect.height() / 2 - (destRect.top + destRect.height() / 2)
        View.FOCUS_RIGHT -> sourceRect.top + sourceRect.height() / 2 - (destRect.top + destRect.height() / 2)
        View.FOCUS_UP -> sourceRect.left + sourceRect.width() / 2 - (destRect.left + destRect.width() / 2)
        View.FOCUS_DOWN -> sourceRect.left + sourceRect.width() / 2 - (destRect.left + destRect.width() / 2)
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    return abs(delta)
}

public fun String.capitalize(): String {
    if (isEmpty()) {
        return this
    }

    val ch = this[0]
    // '{' is the character right after 'z', so only ASCII a to z are upper-cased; an empty string,
    // any other first character and non-ASCII lowercase come back unchanged.
    if ('a' <= ch && ch < '{') {
        val replacement = Character.toUpperCase(ch)
        return replacement + substring(1)
    }

    return this
}

public fun TypeProjection.applyVariance(typeParameter: TypeParameterDescriptor?): TypeProjection {
    // A missing parameter or an invariant projection leaves the projection as it is.
    if (typeParameter == null || variance === Variance.INVARIANT) {
        return this
    }

    if (variance === typeParameter.variance) {
        // When both variances match, a star projection gets a new projection whose type is
        // supplied by a lambda to LazyValue with the lock-free NO_LOCKS manager, and any other
        // projection is rebuilt directly from its type.
        return if (isStarProjection) {
            val storageManager = LockBasedStorageManager.NO_LOCKS
            TypeProjectionImpl(LazyValue(storageManager) { type })
        } else {
            TypeProjectionImpl(type)
        }
    }

    // Mismatched variances fall through to a LazyProjection wrapper built from this projection.
    return TypeProjectionImpl(LazyProjection(this, ProjectionHolder(this), false, TypeAttributes.Empty))
}

public fun getPrizesListMethod(): MethodDescriptor {
    var prize: MethodDescriptor? = prizesListMethod

    if (prize == null) {
        // The three getters share this lock, so one build waits for any other in progress, and the
        // re-read inside stops two threads from both building.
        synchronized(methodDescriptorLock) {
            prize = prizesListMethod
            if (prize == null) {
                val builder = MethodDescriptor.newBuilder()
                builder.type = MethodType.UNARY
                builder.fullMethodName = MethodDescriptor.generateFullMethodName("tr_analytics.protocol.analytics.AdsCampaign", "PrizesList")
                builder.idempotent = true
                builder.requestMarshaller = ProtoLiteUtils.marshaller(AdReference.getDefaultInstanceAlias())
                builder.responseMarshaller = ProtoLiteUtils.marshaller(ItemList.getInstance())
                val methodDescriptor = builder.build()

                // The field is assigned only after build() returns, so readers outside the lock
                // never see a partly configured descriptor.
                prizesListMethod = methodDescriptor
                prize = methodDescriptor
            }
        }
    }

    return prize!!
}

public fun getRegisterMethod(): MethodDescriptor {
    var register: MethodDescriptor? = registerMethod

    if (register == null) {
        synchronized(methodDescriptorLock) {
            register = registerMethod
            if (register == null) {
                val builder = MethodDescriptor.newBuilder()
                builder.type = MethodType.UNARY
                builder.fullMethodName = MethodDescriptor.generateFullMethodName("tr_analytics.protocol.analytics.AdsCampaign", "Register")
                builder.idempotent = true
                builder.requestMarshaller = ProtoLiteUtils.marshaller(AdInfo.getInstance())
                builder.responseMarshaller = ProtoLiteUtils.marshaller(Empty.getInstance())
                val methodDescriptor = builder.build()

                registerMethod = methodDescriptor
                register = methodDescriptor
            }
        }
    }

    return register!!
}

public fun getRewardMethod(): MethodDescriptor {
    var reward: MethodDescriptor? = rewardMethod

    if (reward == null) {
        synchronized(methodDescriptorLock) {
            reward = rewardMethod
            if (reward == null) {
                val builder = MethodDescriptor.newBuilder()
                builder.type = MethodType.UNARY
                builder.fullMethodName = MethodDescriptor.generateFullMethodName("tr_analytics.protocol.analytics.AdsCampaign", "Reward")
                builder.idempotent = true
                builder.requestMarshaller = ProtoLiteUtils.marshaller(AdInfoLite.getInstance())
                builder.responseMarshaller = ProtoLiteUtils.marshaller(RewardContainer.getInstance())
                val methodDescriptor = builder.build()

                rewardMethod = methodDescriptor
                reward = methodDescriptor
            }
        }
    }

    return reward!!
}

public fun isFartherInDirection(direction: Int, source: Rect, dest: Rect): Boolean {
    return when (direction) {
        // For FOCUS_LEFT, true when source's right edge is past dest's right edge or source lies
        // wholly right of dest, and source.left is also greater than dest.left; the other
        // directions mirror this.
        View.FOCUS_LEFT -> (source.right > dest.right || source.left >= dest.right) && source.left > dest.left
        View.FOCUS_RIGHT -> (source.left < dest.left || source.right <= dest.left) && source.right < dest.right
        View.FOCUS_UP -> (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top
        View.FOCUS_DOWN -> (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

public fun isInDirectionBeam(direction: Int, source: Rect, dest: Rect): Boolean {
    return when (direction) {
        // The rects only need to overlap across the axis of travel, so for a horizontal move edges
        // that merely touch count, such as dest.bottom equal to source.top.
        View.FOCUS_LEFT, View.FOCUS_RIGHT -> dest.bottom >= source.top && dest.top <= source.bottom
        View.FOCUS_UP, View.FOCUS_DOWN -> dest.right >= source.left && dest.left <= source.right
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

public suspend fun Channel.executeUnaryCall(
    method: MethodDescriptor,
    request: Any?,
    options: CallOptions,
    internalOptions: CallOptions2
): Any? {
    // A non-unary descriptor fails here with IllegalArgumentException before any call is started.
    require(method.type == MethodType.UNARY) { "Expected a unary RPC method, but got $method" }
    val singleRequest = RequestWrapper(request)
    // The request is wrapped into a single-item source, the call block is wrapped in a flow, and
    // that flow is wrapped again in SingleOrStatusBlock, which awaitSingle suspends on until the
    // response arrives.
    val callFlow = CallFlow(RpcCallBlock(this, method, options, internalOptions, singleRequest, null, 5))
    return awaitSingle(CallFlow(SingleOrStatusBlock(callFlow, method, null, 24)))
}

public fun KotlinTypeBase.toDefinitelyNotNull(): KotlinTypeBase = when (this) {
    is IndexedParametersSubstitution -> {
        val parameters = this.parameters
        // zip stops at the shorter list, so extra arguments or parameters are dropped before each
        // argument gets applyVariance with its parameter.
        val arguments = this.arguments.zip(parameters)
            .map { (argument, parameter) -> argument.applyVariance(parameter) }
            .toTypedArray()
        IndexedParametersSubstitution(parameters, arguments, true)
    }
    else -> DefinitelyNotNullWrapper(this, 0)
}

public fun isUpperCaseAt(offset: Int, name: String): Boolean {
    val ch = name[offset]
    // '[' follows 'Z', so only ASCII A to Z count, and an offset outside name throws
    // StringIndexOutOfBoundsException.
    if ('A' <= ch && ch < '[') {
        return true
    }
    return false
}

/**
 * Like the notifiers below, this reads the size once and casts each element to one listener type.
 * An element of another type throws ClassCastException, and a listener that throws stops the rest
 * from being called.
 */
public fun notifyFlowListeners(items: List<*>, captor: FlowValue) {
    val size = items.size
    for (i in 0 until size) {
        (items[i] as ChartFlowItem).onFlowValue(captor)
    }
}

public fun notifyEventListeners(items: List<*>, event: ChartClipObject) {
    val size = items.size
    for (i in 0 until size) {
        (items[i] as SpringModel).boundSprite(event)
    }
}

public fun notifyFinishedListeners(items: List<*>) {
    val size = items.size
    for (i in 0 until size) {
        (items[i] as SpringModel).onFinished()
    }
}

public fun notifyStateListeners(items: List<*>, event: ChartClipObject) {
    val size = items.size
    for (i in 0 until size) {
        (items[i] as SpringModel).endPin(event)
    }
}

public fun notifyCallbackListeners(items: List<*>, event: ChartClipObject) {
    val size = items.size
    for (i in 0 until size) {
        (items[i] as MotionBindingHandler).onCallback(event)
    }
}

public fun notifyClosedListeners(items: List<*>) {
    val size = items.size
    for (i in 0 until size) {
        (items[i] as MotionBindingHandler).onClosed()
    }
}

public fun notifyResultListeners(items: List<*>, event: ChartClipObject) {
    val size = items.size
    for (i in 0 until size) {
        (items[i] as MotionBindingHandler).adjustFor(event)
    }
}

public fun notifyCancelledListeners(items: List<*>) {
    val size = items.size
    for (i in 0 until size) {
        (items[i] as MotionBindingHandler).onCancelled()
    }
}

fun String.toAsciiLowerCase(): String {
    // The builder is sized to the input length because the output always has exactly as many
    // characters.
    val result = StringBuilder(length)
    var i = 0
    while (i < length) {
        var char = this[i]
        // Only ASCII A to Z are lowered, and every other character, including non-ASCII capitals,
        // is copied unchanged.
        if ('A' <= char && char < '[') {
            char = Character.toLowerCase(char)
        }
        result.append(char)
        i++
    }
    return result.toString()
}
