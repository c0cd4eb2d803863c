/*
 * Collects helpers that share almost no state. One builds a gRPC channel to the game server, with
 * interceptors and optional plaintext. One runs a suspend block inside a Room transaction, either
 * reusing an inherited transaction dispatcher or borrowing a thread from the database's
 * transaction executor. Two lazily build unary gRPC method descriptors and cache them behind
 * double-checked locking on one shared lock. Others ask a list of Glide header parsers, in order,
 * for an image's orientation or type, rewinding the input between parsers, and the rest render
 * names and resolve class descriptors through kotlin-reflect internals, which the file-level
 * Suppress lets it reach.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("SharedUtils")

package app.interop

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import app.auth.flow.AuthRepository
import app.grpc.auth.ChannelHolder
import app.grpc.auth.LoggingInterceptorOther
import app.grpc.auth.LoggingInterceptorDefault
import io.grpc.okhttp.OkHttpChannelBuilder
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor
import androidx.room.Transactor
import androidx.room.util.getCoroutineContext
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlinx.coroutines.CompletableJob
import com.bumptech.glide.load.ImageHeaderParser
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import io.grpc.protobuf.lite.ProtoLiteUtils
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.name.FqName
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated
import io.grpc.MethodDescriptor
import com.google.protobuf.Empty
import io.grpc.MethodDescriptor.MethodType
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream

/**
 * Cached descriptor; being volatile, a value published by getCreateMethod is seen fully built by
 * threads reading it outside the lock.
 */
@Volatile
private var createMethod: MethodDescriptor<BonusAccrualRequest, Empty>? = null

/**
 * Same caching as createMethod, filled by getStatsMethod.
 */
@Volatile
private var statsMethod: MethodDescriptor<SearchRequest, ItemsPage>? = null

const val zeroC = 0

const val zeroD = 0

const val zeroE = 0

const val zeroF = 0

/**
 * One monitor guards both caches, so the first build of one descriptor holds up a concurrent first
 * build of the other.
 */
private val lock = Any()

/**
 * Both components must be Numbers or the cast throws; Pair(2, 0.5) gives 2.0 + 0.5 = 2.5.
 */
fun sumOfPair(pair: Pair<*, *>): Double {
    return (pair.first as Number).toDouble() + (pair.second as Number).toDouble()
}

fun buildChannel(
    host: String, context: Context, authenticator: AuthRepository?
): ChannelHolder {
    // Port comes from the game_server_port integer resource, while the host comes from the caller.
    val builder = OkHttpChannelBuilder.forAddress(host, context.resources.getInteger(app.selvovo.com.R.integer.game_server_port))
    // The auth interceptor is added only when a repository is given; gRPC runs interceptors in
    // reverse order of adding, so LoggingInterceptorOther sees each call first.
    if (authenticator != null) {
        builder.intercept(LoggingInterceptorDefault(authenticator))
    }
    builder.intercept(LoggingInterceptorOther())

    // TLS unless the game_server_plaintext setting says the server speaks plaintext (the stand-in, stubs/gameserver).
    if (context.resources.getBoolean(app.selvovo.com.R.bool.game_server_plaintext)) builder.usePlaintext()

    val managed = builder.build()
    return ChannelHolder(managed)
}

suspend fun <R> runInTransaction(
    source: RoomDatabase,
    function: suspend () -> R,
): R {
    // An open database in compatibility mode that is already inside a transaction runs the
    // function directly, joining that transaction instead of starting another.
    if (source.inCompatibilityMode() && source.isOpenInternal && source.inTransaction()) {
        return function.invoke()
    }
    // The check holds on both withContext paths below, since each runs the block with a
    // TransactionElement in its context.
    val block: suspend CoroutineScope.() -> R = {
        checkNotNull(coroutineContext[TransactionElement]) { "Expected a TransactionElement in the CoroutineContext but none was found." }
        function.invoke()
    }
    // use the inherited dispatcher
    val transactionElement = coroutineContext[TransactionElement]

    // A caller already inside a transaction coroutine carries its dispatcher, and nested calls
    // switch onto it rather than queueing on the executor.
    val dispatcher = transactionElement?.transactionDispatcher
    if (dispatcher != null) {
        return withContext(
            dispatcher, block
        )
    }
    // Otherwise the caller suspends until a thread from transactionExecutor has run the whole
    // block.
    return suspendCancellableCoroutine { cont ->
        try {
            source.transactionExecutor
                .execute {
                    // blocks the executor's thread until the transaction's coroutine ends
                    try {
                        // The caller's context without its interceptor makes runBlocking supply
                        // its own event loop on this executor thread, and that loop becomes the
                        // dispatcher stored in the new TransactionElement.
                        runBlocking(cont.context.minusKey(ContinuationInterceptor)) {
                            val transactionContext = TransactionElement(coroutineContext[ContinuationInterceptor]!!)
                            // runCatching hands a failure of the block back to the suspended
                            // caller instead of throwing it on the executor thread.
                            cont.resumeWith(runCatching { withContext(transactionContext, block) })
                        }
                    } catch (e: Throwable) {
                        // A throw from runBlocking itself cancels the waiting caller with that
                        // exception.
                        cont.cancel(e)
                    }
                }
        } catch (e: RejectedExecutionException) {
            // If the executor refuses the task, the caller is cancelled with an
            // IllegalStateException that wraps the rejection.
            cont.cancel(
                IllegalStateException(
                    "Unable to acquire a thread to perform the database transaction.", e
                )
            )
        }
    }
}

/**
 * The fast path reads the volatile field without locking, and the second read under the lock keeps
 * two racing threads from both building.
 */
fun getCreateMethod(): MethodDescriptor<BonusAccrualRequest, Empty> {
    val result = createMethod
    if (result != null) return result

    return synchronized(lock) {
        var existing = createMethod
    if (existing == null) {
    val builder = MethodDescriptor.newBuilder<BonusAccrualRequest, Empty>()
    builder.setType(MethodType.UNARY)
    builder.setFullMethodName(
        MethodDescriptor.generateFullMethodName(
            "tr_experience.protocol.experience.Transactions", "Create"
        )
    )
    // Marks the method as having no extra side effects when called more than once.
    builder.setIdempotent(true)

    // The protobuf-lite marshallers take default instances as prototypes for parsing messages.
    val requestMarshaller = ProtoLiteUtils.marshaller(BonusAccrualRequest.getDefaultInstance())
    builder.setRequestMarshaller(requestMarshaller)
    val defaultInstance = Empty.getDefaultInstance()
    val responseMarshaller = ProtoLiteUtils.marshaller(defaultInstance)
    builder.setResponseMarshaller(responseMarshaller)

    val result = builder.build()
    // Stored while the lock is still held, so a thread waiting on the lock finds it at its second
    // check.
    createMethod = result
    result
} else {
    existing
}
    }
}

/**
 * Same lazy, locked build as getCreateMethod, for the Stats method taking a SearchRequest and
 * returning an ItemsPage.
 */
fun getStatsMethod(): MethodDescriptor<SearchRequest, ItemsPage> {
    val result = statsMethod
    if (result != null) return result

    return synchronized(lock) {
        var existing = statsMethod
    if (existing == null) {
    val builder = MethodDescriptor.newBuilder<SearchRequest, ItemsPage>()
    builder.setType(MethodType.UNARY)
    builder.setFullMethodName(
        MethodDescriptor.generateFullMethodName(
            "tr_experience.protocol.experience.Transactions", "Stats"
        )
    )
    builder.setIdempotent(true)

    val requestMarshaller = ProtoLiteUtils.marshaller(SearchRequest.getDefaultInstanceAlias())
    builder.setRequestMarshaller(requestMarshaller)
    val defaultInstance = ItemsPage.getDefaultInstanceAlias()
    val responseMarshaller = ProtoLiteUtils.marshaller(defaultInstance)
    builder.setResponseMarshaller(responseMarshaller)

    val result = builder.build()
    statsMethod = result
    result
} else {
    existing
}
    }
}

/**
 * Returns the first orientation other than -1 that a parser reports, in list order, and -1 for a
 * null stream, an empty list or when no parser knows.
 */
@Throws(IOException::class)
fun findParsedIndex(
    list: List<ImageHeaderParser>, stream: InputStream?, pool: ArrayPool
): Int {
    if (stream == null) {
        return -1
    }

    var input: InputStream = stream
    // Parsers consume bytes, so the input needs mark/reset; a stream without it is wrapped in a
    // buffered stream whose arrays come from the pool.
    if (!input.markSupported()) {
        input = RecyclableBufferedInputStream(input, pool)
    }
    // every parser may read up to 5 MB before the stream is reset
    input.mark(5242880)
    var result = -1
    val size = list.size
    var i = 0
    while (i < size) {
        try {
            // With parsers A giving -1 and B giving 6, A reads and the stream is reset, then B
            // answers 6 and the loop stops with result 6.
            val orientation = list[i].getOrientation(input, pool)
            if (orientation != -1) {
                result = orientation
                break
            }
        } finally {
            // The reset sits in finally, so each parser starts at the mark and the stream is
            // rewound even when a parser throws an IOException, which then propagates.
            input.reset()
        }
        i++
    }
    return result
}

@Throws(IOException::class)
fun getImageType(
    list: List<ImageHeaderParser>, stream: InputStream?, pool: ArrayPool
): ImageType {
    // Same mark, try and reset scheme as findParsedIndex, returning the first type that is not
    // UNKNOWN, or UNKNOWN when none is found.
    if (stream == null) {
        return ImageType.UNKNOWN
    }

    var input: InputStream = stream
    if (!input.markSupported()) {
        input = RecyclableBufferedInputStream(input, pool)
    }
    var result: ImageType = ImageType.UNKNOWN
    // every parser may read up to 5 MB before the stream is reset
    input.mark(5242880)
    val size = list.size
    var i = 0
    while (i < size) {
        try {
            val found = list[i]
                .getType(input)
            if (found != ImageType.UNKNOWN) {
                result = found
                break
            }
        } finally {
            input.reset()
        }
        i++
    }
    return result
}

@Throws(IOException::class)
fun getImageTypeFromBuffer(
    list: List<ImageHeaderParser>, buffer: ByteBuffer?
): ImageType {
    // The buffer form needs no wrapping, since position alone controls where each parser reads.
    if (buffer == null) {
        return ImageType.UNKNOWN
    }

    var result: ImageType = ImageType.UNKNOWN
    val size = list.size
    var i = 0
    while (i < size) {
        try {
            val found = list[i]
                .getType(buffer)
            if (found != ImageType.UNKNOWN) {
                result = found
                break
            }
        } finally {
            // Rewinds to position 0 rather than to the starting position, so every parser reads
            // from the buffer's start and the buffer is left at 0.
            buffer.position(0)
        }
        i++
    }
    return result
}

// keywords and names with characters other than letters, digits and '_' are wrapped in backticks
fun escapeName(segment: Name): String {
    // For example "fun" becomes `fun` and "my-name" becomes `my-name`, while "foo_1" is unchanged;
    // isLetterOrDigit is Unicode-aware, so non-ASCII letters count as plain.
    val name = segment.asString()
    var escape = 0
    if (!KeywordStringsGenerated.KEYWORDS.contains(name)) {
        var i = 0
        while (i < name.length) {
            val plain = name[i].isLetterOrDigit() || name[i] == '_'
            if (!plain) {
                escape = 1
                break
            }
            i++
        }
    } else {
        escape = 1
    }
    return if (escape != 0) "`${segment.asString()}`" else segment.asString()
}

/**
 * Joins the escaped segments with dots; [a, fun] renders as a.`fun`.
 */
fun renderPathSegments(pathSegments: List<Name>): String {
    val sb = StringBuilder()
    val iterator = pathSegments.iterator()
    while (iterator.hasNext()) {
        val segment = iterator.next()
        if (sb.length > 0) {
            sb.append(".")
        }
        sb.append(escapeName(segment))
    }
    return sb.toString()
}

fun combineRendered(
    lowerRendered: String,
    lowerPrefix: String,
    upperRendered: String,
    upperPrefix: String,
    foldedPrefix: String,
): String? {
    // Both renderings must start with their prefixes, or the pair cannot be folded and the result
    // is null.
    if (!lowerRendered.startsWith(lowerPrefix) || !upperRendered.startsWith(upperPrefix)) return null
    val lowerSuffix = lowerRendered.substring(lowerPrefix.length)
    val upperSuffix = upperRendered.substring(upperPrefix.length)
    val combined = foldedPrefix + lowerSuffix
    // Equal suffixes give the folded prefix plus suffix; with prefixes "kotlin.", lower
    // "kotlin.String" and upper "kotlin.String?" differ only by nullability, so "kotlin.String!"
    // is returned.
    return if (lowerSuffix == upperSuffix) combined else if (isNullableVariant(lowerSuffix, upperSuffix)) "$combined!" else null
}

/**
 * Three matches: upper with every '?' removed equals lower, as "List<Int>" against "List<Int?>?";
 * upper is lower plus a trailing '?'; or upper is lower in parentheses followed by '?'.
 */
fun isNullableVariant(lower: String, upper: String): Boolean =
    lower == upper.replace("?", "") || (upper.endsWith("?") && lower + "?" == upper) || "($lower)?" == upper

/**
 * The root name has no short name to look up, so it returns null and also ends the recursion.
 */
fun findClassByFqName(module: ModuleDescriptor, fqName: FqName): ClassDescriptor? {
    if (fqName.isRoot) {
        return null
    }

    // Tries the short name first as a top-level classifier in the parent package.
    val classifier = module.getPackage(fqName.parent())
        .getMemberScope().getContributedClassifier(
            fqName.shortName(), NoLookupLocation.FROM_BUILTINS
        ) as? ClassDescriptor

    if (classifier != null) {
        return classifier
    }

    // otherwise look the short name up among the classes nested in the parent class
    return findClassByFqName(module, fqName.parent())?.getUnsubstitutedInnerClassesScope()
        ?.getContributedClassifier(fqName.shortName(), NoLookupLocation.FROM_BUILTINS) as? ClassDescriptor
}

/**
 * Climbs the containers until reaching the one directly inside a package fragment; for a member of
 * top-level class C it returns C, and for a top-level declaration or a package fragment it returns
 * null.
 */
fun findOuterContainer(descriptor: DeclarationDescriptor): ClassifierDescriptor? {
    val container = descriptor.getContainingDeclaration()
    if (container != null && descriptor !is PackageFragmentDescriptor) {
        if (container.getContainingDeclaration() !is PackageFragmentDescriptor) {
            return findOuterContainer(container)
        }
        if (container is ClassifierDescriptor) {
            return container
        }
    }
    return null
}

/**
 * Runs job with a connection from useConnection inside the coroutine context the database
 * supplies, returning whatever job returns.
 */
suspend fun transactionWithContext(source: RoomDatabase, job: suspend (Transactor) -> Any?): Any? {
    val context =
        source.getCoroutineContext(false)

    val block: suspend CoroutineScope.() -> Any? = { source.useConnection(false, job) }
    // withContext restores the caller's thread context itself once the block ends
    return withContext(
        context, block
    )
}

/**
 * complete() moves the job to completed normally; its false result for a job already finished or
 * cancelled is ignored here.
 */
fun completeWithNone(t: CompletableJob) {
    t.complete()
}
