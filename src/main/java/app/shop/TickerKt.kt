/*
 * Collects helpers used around the shop code. These include lazily cached gRPC descriptors for the
 * Promo List and Buy calls, a fixed-rate ticker channel, scope merging, type-checker and JVM
 * signature helpers, a screen-width dp scaler and builders for space-padded numeric range parsers.
 * createTicker starts a producer coroutine that runs tickLoop, which sends Unit into the
 * producer's channel once per period. buildRangeNode nests leaves made by buildRangeLeaf into a
 * tree of parser nodes. The two descriptor getters share methodLock and use double-checked reads
 * of their volatile fields.
 */
package app.shop

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.selvovo.com.domain.models.CurrencyPair
import kotlinx.coroutines.channels.BufferOverflow
import channels.ProducerCoroutine
import channels.SendChannel
import checker.DefaultTypePreparator
import checker.DefaultTypeRefiner
import checker.SimpleClassicTypeSystemContext
import coroutines.CoroutineStart
import coroutines.Dispatchers
import coroutines.delay
import coroutines.delayToNanos
import coroutines.foldCopies
import descriptors.ClassDescriptor
import io.grpc.MethodDescriptor
import io.grpc.MethodDescriptor.MethodType
import io.ktor.utils.io.n_2
import java.io.IOException
import jvm.JvmClassName
import jvmtypes.JvmTypes
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.min
import mapping.JavaToKotlinClassMap
import parser.ConstantParser
import parser.FieldSetter
import parser.Node
import parser.NumberSpanParser
import parser.buildRangeOfLength
import parser.middle
import protolite.MessageMarshaller
import resolution.DescriptorUtils
import scopes.ChainedMemberScope
import scopes.EmptyMemberScope
import scopes.MemberScope
import types.TypeCheckerState
import uiplatform.AndroidCompositionLocals
import uiplatform.CompositionLocals
import uiunit.DisplayDensity
import util.SmartList

/**
 * Filled by getPromoListMethod under methodLock; volatile so the unlocked read sees a complete
 * descriptor.
 */
@Volatile
@JvmField
var promoListMethod: MethodDescriptor? = null

/**
 * Filled by getPromoBuyMethod under methodLock.
 */
@Volatile
@JvmField
var promoBuyMethod: MethodDescriptor? = null
const val defaultIndexA: Int = 0
const val defaultIndexB: Int = 0

// Guards the lazy creation of the method descriptors above.
private val methodLock = Any()

/**
 * Puts i in the upper 32 bits and leaves the lower 32 bits zero; for example, i=3 gives 3 shl 32 =
 * 12884901888.
 */
fun packToLong(i: Int): Long {
    return (i.toLong() shl 32) or (0L and 4294967295L)
}

/**
 * The first tick is sent right after the initial delay. The schedule is then kept in nanoseconds
 * against nextTick, so time spent in send counts toward the next wait instead of adding drift.
 */
suspend fun tickLoop(delayMs: Long, initialDelayMs: Long, channel: SendChannel<Unit>) {
    val start = System.nanoTime() + delayToNanos(initialDelayMs)
    delay(initialDelayMs)
    val period = delayToNanos(delayMs)
    var nextTick = start + period
    channel.send(Unit)
    while (true) {
        val current = System.nanoTime()
        var toWait = nextTick - current
        if (toWait < 0L) {
            toWait = 0L
        }
        // Reached when the deadline has passed or been hit exactly. With a 100 ms period and a
        // tick 250 ms late, spent % period is 50 ms, so the loop waits 50 ms to land back on the
        // period grid. An exactly on-time tick waits one full period. A zero period skips this
        // branch and sends without waiting.
        if (toWait == 0L && period != 0L) {
            // Missed the deadline: realign to the next period boundary.
            val spent = current - nextTick
            val adjusted = period - spent % period
            nextTick = current + adjusted
            // Dividing nanoseconds by 1_000_000 truncates, so waits under 1 ms become delay(0).
            delay(adjusted / 1_000_000)
        } else {
            delay(toWait / 1_000_000)
        }

        nextTick += period
        channel.send(Unit)
    }
}

fun n_2.cancelChannel() {
    // Hands a new IOException with the message "Channel was cancelled" to a.
    a(IOException("Channel was cancelled"))
}

/**
 * Flattens chained scopes one level and drops the shared empty scope, then picks the cheapest
 * result. No scopes left gives EmptyMemberScope.INSTANCE, one scope is returned as is, and two or
 * more are wrapped in a new ChainedMemberScope under debugName.
 */
fun combineScopes(scopes: Iterable<MemberScope>, debugName: String): MemberScope {
    val resultScopes = SmartList<MemberScope>()

    for (scope in scopes) {

        if (scope === EmptyMemberScope.INSTANCE) continue

        if (scope is ChainedMemberScope) {
            resultScopes.addAll(scope.scopes)
        } else {
            resultScopes.add(scope)
        }
    }


    return when (resultScopes.mySize) {
        0 -> EmptyMemberScope.INSTANCE
        1 -> resultScopes.get(0)
        else -> ChainedMemberScope(debugName, resultScopes.toTypedArray())
    }
}

/**
 * Builds the state from the shared singleton type system context, preparator and refiner;
 * allowObscuredTypeParameterBounds is passed as the first constructor argument and the second is
 * fixed at true.
 */
fun createTypeCheckerContext(
    allowedDefinitelyRawTypes: Int,
    allowObscuredTypeParameterBounds: Boolean
): TypeCheckerState {
    val typeSystemContext = SimpleClassicTypeSystemContext.INSTANCE
    val kotlinTypePreparator = DefaultTypePreparator.INSTANCE
    val kotlinTypeRefiner = DefaultTypeRefiner.INSTANCE

    return TypeCheckerState(
        allowObscuredTypeParameterBounds,
        true,
        typeSystemContext,
        kotlinTypePreparator,
        kotlinTypeRefiner
    )
}

/**
 * Returns the first pair whose pair string contains "BTC" as a case-sensitive substring, or null
 * when none does.
 */
fun List<CurrencyPair>.findBtcPair(): CurrencyPair? {
    return find { it.pair.contains("BTC") }
}

/**
 * Reads the volatile field once into a local so the fast path costs a single volatile read.
 */
fun getPromoBuyMethod(): MethodDescriptor {
    val previous = promoBuyMethod

    if (previous != null) return previous

    // A second null check inside the lock stops a thread that waited on the lock from building a
    // second descriptor.
    val newMethod = synchronized(methodLock) {
        promoBuyMethod ?: MethodDescriptor.newBuilder().apply {
            type = MethodType.UNARY
            fullMethodName = MethodDescriptor.generateFullMethodName("tr_shop.protocol.shop.Promo", "Buy")
            sampledToLocalTracing = true
            requestMarshaller = MessageMarshaller(PromoBuyRequest.getDefaultInstance())
            responseMarshaller = MessageMarshaller(PromoBuyResponse.getDefaultInstance())
        }.build().also {
            promoBuyMethod = it
        }

    }

    return newMethod
}

fun getPromoListMethod(): MethodDescriptor {
    val previous = promoListMethod

    if (previous != null) return previous

    // Shares methodLock with getPromoBuyMethod, so building one descriptor blocks building the
    // other.
    val newMethod = synchronized(methodLock) {
        promoListMethod ?: MethodDescriptor.newBuilder().apply {
            type = MethodType.UNARY
            fullMethodName = MethodDescriptor.generateFullMethodName("tr_shop.protocol.shop.Promo", "List")
            sampledToLocalTracing = true
            requestMarshaller = MessageMarshaller(PromoListRequest.getDefaultInstance())
            responseMarshaller = MessageMarshaller(PromoListResponse.getDefaultInstance())
        }.build().also {
            promoListMethod = it
        }
    }

    return newMethod
}

// Scales a size relative to a 300dp wide reference screen.
@OptIn(InternalComposeApi::class)
fun scaledDp(originalDp: Int, composer: Composer): Float {
    val configuration = composer.consume(AndroidCompositionLocals.localConfiguration) as Configuration
    val localDensity = CompositionLocals.localDensity
    // Converts the screen width to pixels, takes its three-hundredth and multiplies it by
    // originalDp, then converts back. For example, 720 px and originalDp 10 give 24 px before
    // pxToDp.
    val widthReal = (composer.consume(localDensity) as DisplayDensity).dpToPx(configuration.screenWidthDp.toFloat())
    val resultedDp = widthReal / 300 * originalDp
    return (composer.consume(localDensity) as DisplayDensity).pxToDp(resultedDp)
}

/**
 * Prefers the Java class that the Kotlin class maps to. Without such a mapping it computes the
 * internal name from the descriptor, then appends "." and the given JVM descriptor.
 */
fun jvmInternalSignature(classDescriptor: ClassDescriptor, jvmDescriptor: String): String {
    val classId = DescriptorUtils.getFqNameSafe(classDescriptor).toUnsafe()
    val baseSignature =
        JavaToKotlinClassMap.mapKotlinToJava(classId)?.let { JvmClassName.byClassId(it).internalName }
            ?: RuntimeSupport.computeInternalName(classDescriptor, JvmTypes.typeMappingConfiguration)
    return "$baseSignature.$jvmDescriptor"
}

/**
 * Builds a parser for numbers padded with leading spaces to a width of maxEnd. For start=1, end=3,
 * maxEnd=3 and inclusive false, the loop nests leaves for widths 1 to 3. At each level the new
 * node's second list holds the leaf for length i+1 and a middle of one space plus the node built
 * so far. Three digits, one space with two digits, and two spaces with one digit all fill width 3.
 */
fun buildRangeNode(
    start: Int?,
    end: Int?,
    maxEnd: Int?,
    setter: FieldSetter,
    name: String,
    inclusive: Boolean
): Node {
    // A null start falls back to MIN_LENGTH, and inclusive adds one to both bounds for the leading
    // "-".
    val from = (start ?: MIN_LENGTH) + (if (inclusive) 1 else 0)
    val to = end?.plus(if (inclusive) 1 else 0) ?: Int.MAX_VALUE
    val defaultMax = maxEnd ?: 0

    val leafFrom = from

    val leafTo = min(to, defaultMax)
    // With a null maxEnd, defaultMax is 0 and leafTo is at most 0, so any from of 1 or more
    // returns a single leaf covering from..to.
    if (leafFrom >= leafTo) {
        return buildRangeLeaf(inclusive, setter, name, leafFrom, to)
    }

    var node = buildRangeLeaf(inclusive, setter, name, leafFrom, leafFrom)
    for (i in leafFrom until leafTo) {
        node = Node(
            emptyList(),
            listOf(
                buildRangeLeaf(inclusive, setter, name, i + 1, i + 1),
                middle(listOf(Node(listOf(ConstantParser(" ")), emptyList()), node))
            )
        )
    }

    return when {
        // Targets narrower than the padded width get the missing spaces as a fixed prefix before
        // the nested node.
        defaultMax > to -> {
            middle(
                listOf(
                    Node(listOf(ConstantParser(" ".repeat(defaultMax - to))), emptyList()),
                    node
                )
            )
        }

        defaultMax == to -> node
        else -> Node(
            emptyList(),
            listOf(
                buildRangeLeaf(
                    inclusive,
                    setter,
                    name,
                    defaultMax + 1,
                    to
                ),
                node
            )
        )
    }
}
/**
 * Lower length used by buildRangeNode when start is null.
 */
private const val MIN_LENGTH = 1
fun buildRangeLeaf(
    forward: Boolean,
    setter: FieldSetter,
    name: String,
    length: Int,
    maxLength: Int
): Node {
    // A leaf needs room for at least one digit plus the "-" when forward is set, so maxLength must
    // be at least 2 with it and 1 without.
    check(maxLength >= (if (forward) 1 else 0) + 1)
    return Node(
        buildList {
            if (forward) add(ConstantParser("-"))
            add(
                NumberSpanParser(
                    listOf(
                        buildRangeOfLength(
                            length - if (forward) 1 else 0,
                            maxLength - if (forward) 1 else 0,
                            setter,
                            name,
                            forward
                        )
                    )
                )
            )
        },
        emptyList()
    )
}

// Channel that emits Unit at a fixed period after an initial delay.
fun createTicker(delayMillis: Long, initialDelayMillis: Long): ProducerCoroutine {
    val emptyContext = EmptyCoroutineContext
    // Negative delays are rejected with IllegalArgumentException before any channel or coroutine
    // is created.
    require(delayMillis >= 0L) { "Expected non-negative delay, but has $delayMillis ms" }
    require(initialDelayMillis >= 0L) { "Expected non-negative initial delay, but has $initialDelayMillis ms" }
    val context = Dispatchers.Unconfined.plus(emptyContext)
    val tickChannel = RuntimeSupport.createChannel(0, 4, BufferOverflow.SUSPEND)
    val combined = foldCopies(EmptyCoroutineContext, context, true)
    val defaultDispatcher = Dispatchers.Default
    // Adds Dispatchers.Default only when the folded context is not already that dispatcher and has
    // no ContinuationInterceptor of its own.
    val producerContext =
        if (combined !== defaultDispatcher && combined[ContinuationInterceptor] == null) combined.plus(defaultDispatcher)
        else combined
    val producer = ProducerCoroutine(producerContext, tickChannel, true, true)
    // Starts the producer at once; the ticks run until the coroutine is cancelled, because
    // tickLoop never returns by itself.
    producer.start(CoroutineStart.DEFAULT, producer) {
        tickLoop(delayMillis, initialDelayMillis, channel)
    }
    return producer
}
