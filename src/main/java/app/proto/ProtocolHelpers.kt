/*
 * Collects standalone helpers: factories for three picker chart items, lazily built gRPC
 * descriptors for the leaderboard List and GrantPoints calls, a suspending bridge from
 * ListenableFuture to coroutines, a Content-Type parser and two billing event loggers. The
 * descriptor getters share one lock and cache their result in volatile fields, so the builder runs
 * only while the cached field is still null. parseContentType splits the header into
 * comma-separated items with parameters and hands quoted parameter values to parseQuotedString. It
 * then validates only the first item as type/subtype.
 */
package app.proto

import androidx.concurrent.futures.j
import androidx.concurrent.futures.o_2
import androidx.concurrent.futures.q_2
import app.chart5.ChartAdapterDelegate
import app.chart5.ItemTypeFilter
import app.chart5.ParentInflater
import app.functions.ApplyIndicatorsCoroutine
import app.chart5.ChartItem
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.v_2
import com.android.billingclient.api.zzdc
import com.google.android.gms.internal.play_billing.zzjs
import com.google.android.gms.internal.play_billing.zzjz
import futures.ListenableFuture
import headerparsing.HeaderValueUtils
import httpheaders.HeaderParam
import httpheaders.Headers
import httpheaders.ValueWithParams
import io.ktor.http.BadContentTypeFormatException
import kotlinx.coroutines.suspendCancellableCoroutine
import lazyinit.LazyFactory
import lazyinit.LazyMode
import localization.LocalizationManager
import metadata.ItemList
import protomarshal.MarketProtoRegistry
import io.grpc.protobuf.lite.ProtoLiteUtils
import requirements.TournamentRequestBuilder
import io.grpc.MethodDescriptor
import io.grpc.MethodDescriptor.MethodType
import rpcbuilder.MethodDescriptorBuilder
import sizing.ChartSizing
import java.util.concurrent.ExecutionException

const val defaultD = 0
const val defaultE = 0
const val defaultF = 0
const val defaultG = 0
const val defaultH = 0

/**
 * Each picker factory pairs a ChartSizing and an inflater, built from the localization and
 * onSelect callback, with the filter and delegate constants of the same picker letter.
 */
fun createLocalizedPickerA(
    localization: LocalizationManager,
    onSelect: (Any?) -> Unit
): ChartItem {
    val sizing = ChartSizing(4)
    val inflater = ParentInflater(localization, onSelect, 1)
    return ChartItem(sizing, ItemTypeFilter.PICKER_A, inflater, ChartAdapterDelegate.PICKER_A)
}

fun createLocalizedPickerB(
    localization: LocalizationManager,
    onSelect: (Any?) -> Unit
): ChartItem {
    val sizing = ChartSizing(3)
    val inflater = ParentInflater(localization, onSelect, 0)
    return ChartItem(sizing, ItemTypeFilter.PICKER_B, inflater, ChartAdapterDelegate.PICKER_B)
}

fun createLocalizedPickerC(
    localization: LocalizationManager,
    onSelect: (Any?) -> Unit
): ChartItem {
    val sizing = ChartSizing(7)
    val inflater = ParentInflater(localization, onSelect, 2)
    return ChartItem(sizing, ItemTypeFilter.PICKER_C, inflater, ChartAdapterDelegate.PICKER_C)
}

/**
 * Guards the first build of the cached descriptors below. Every getter shares it, so concurrent
 * first calls to different getters also wait on each other.
 */
private val lock = Any()

/**
 * Volatile so that a descriptor published inside the lock is seen fully built by threads that read
 * it outside the lock.
 */
@JvmField
@Volatile
var listMethod: MethodDescriptor? = null
@JvmField
@Volatile
var grantPointsMethod: MethodDescriptor? = null
@JvmField
@Volatile
var reservedMethod: MethodDescriptor? = null

/**
 * Double-checked lazy init: the unlocked read is the fast path, and the second read inside the
 * lock stops two threads that both saw null from each building one.
 */
fun getListMethod(): MethodDescriptor {
    var localRef = listMethod
    if (localRef == null) {
        localRef = synchronized(lock) {
            var lockedRef = listMethod
            if (lockedRef == null) {
                val builder: MethodDescriptorBuilder =
                    MethodDescriptor.newBuilder()
                builder.methodType = MethodType.UNARY
                builder.fullMethodName =
                    MethodDescriptor.generateFullMethodName(
                        "tr_leaderboard.protocol.leaderboard.Leaderboard",
                        "List"
                    )
                builder.idempotent = true
                val request = FilterRequest2.getDefaultRequest()
                MarketProtoRegistry.extensionRegistry
                // Both marshallers are derived from each message's default instance, which serves
                // as the prototype for parsing.
                builder.requestMarshaller =
                    ProtoLiteUtils.marshaller(
                        request
                    )
                builder.responseMarshaller =
                    ProtoLiteUtils.marshaller(
                        RankingList.getDefaultValue()
                    )
                lockedRef = builder.build()
                listMethod = lockedRef
            }
            lockedRef
        }
    }
    return localRef
}

/**
 * Same pattern as getListMethod, for GrantPoints, whose response is an empty message.
 */
fun getGrantPointsMethod(): MethodDescriptor {
    var localRef = grantPointsMethod
    if (localRef == null) {
        localRef = synchronized(lock) {
            var lockedRef = grantPointsMethod
            if (lockedRef == null) {
                val builder: MethodDescriptorBuilder =
                    MethodDescriptor.newBuilder()
                builder.methodType = MethodType.UNARY
                builder.fullMethodName =
                    MethodDescriptor.generateFullMethodName(
                        "tr_leaderboard.protocol.leaderboard.Leaderboard",
                        "GrantPoints"
                    )
                builder.idempotent = true
                val request = DomainEntry.getEmptyInstance()
                MarketProtoRegistry.extensionRegistry
                builder.requestMarshaller =
                    ProtoLiteUtils.marshaller(
                        request
                    )
                builder.responseMarshaller =
                    ProtoLiteUtils.marshaller(
                        EmptyMessage.getEmptyInstance()
                    )
                lockedRef = builder.build()
                grantPointsMethod = lockedRef
            }
            lockedRef
        }
    }
    return localRef
}

/**
 * An already completed future is read at once without suspending. Otherwise the coroutine
 * suspends, and a listener built from the future and the continuation is registered to run when
 * the future completes.
 */
suspend fun <T : Any> awaitFuture(future: ListenableFuture<T>): T {
    if (future.isDone) {
        try {
            return j.getUninterruptibly(future)
        } catch (e: ExecutionException) {
            // The ExecutionException is unwrapped so the caller sees the future's own failure; a
            // missing cause becomes a NullPointerException.
            val cause = e.cause
            if (cause == null) {
                throw NullPointerException()
            }
            throw cause
        }
    }

    return suspendCancellableCoroutine { continuation ->
        future.addListener(q_2(future, continuation, 0), o_2.INSTANCE)

        // Cancelling the waiting coroutine also cancels the future, passing false so that a task
        // already running is not interrupted.
        continuation.invokeOnCancellation {
            future.cancel(false)
        }
    }
}

/**
 * An empty requirement list maps to the shared ItemList.EMPTY instead of a new wrapper; any other
 * size is wrapped in a new ItemList.
 */
fun toRequirements(table: TournamentRequestBuilder): ItemList {
    if (table.requirementList.size == 0) {
        return ItemList.EMPTY
    }
    return ItemList(table.requirementList)
}

/**
 * Example: "text/html; charset=utf-8" gives the item value text/html with parameter charset=utf-8,
 * and then type text and subtype html.
 */
fun parseContentType(value: String): Headers {
    if (value.isBlank()) return Headers.ANY

    // The lists are created lazily, so items and parameters that never appear allocate nothing;
    // they are read back through isInitialized.
    val builder = LazyFactory.create(LazyMode.NONE) {
        ArrayList<ValueWithParams>()
    }

    var index = 0

    // Each pass parses one comma-separated item starting at index, ending with nextPosition on its
    // ',' or past the end.
    while (index <= value.lastIndex) {
        val paramsList = LazyFactory.create(LazyMode.NONE) {
            ArrayList<HeaderParam>()
        }
        var semicolonIndex: Int? = null
        var nextPosition = index
        index@ while (nextPosition <= value.lastIndex) {
            when (value[nextPosition]) {
                ';' -> {
                    // Only the first ';' marks where the item's bare value ends; later ones just
                    // start further parameters.
                    if (semicolonIndex == null) {
                        semicolonIndex = nextPosition
                    }
                    val paramStart = nextPosition + 1
                    var paramEnd = paramStart
                    param_cycle@ while (paramEnd <= value.lastIndex) {
                        val char = value[paramEnd]
                        if (char == '=') {
                            val nextParam = run {
                                val nextIndex = paramEnd + 1
                                // A trailing '=' gives an empty value and a leading quote hands
                                // off to parseQuotedString. Otherwise the value runs to the next
                                // ',' or ';', or to the end.
                                if (value.length == nextIndex) return@run nextIndex to ""
                                if (value[nextIndex] == '\"') return@run parseQuotedString(value, nextIndex)
                                for (k in nextIndex..value.lastIndex) {
                                    if (value[k] == ',' || value[k] == ';') {
                                        return@run k to HeaderValueUtils.trimmedSubstring(nextIndex, k, value)
                                    }
                                }
                                value.lastIndex + 1 to HeaderValueUtils.trimmedSubstring(
                                    nextIndex,
                                    value.lastIndex + 1,
                                    value
                                )
                            }
                            HeaderValueUtils.addTrimmedRange(paramsList, value, paramStart, paramEnd, nextParam.second)
                            // Resuming at the delimiter after the value, not past it, lets the
                            // outer when handle that ';' or ',' itself.
                            nextPosition = nextParam.first
                            continue@index
                        }

                        if (char == ',' || char == ';') {
                            break@param_cycle
                        }
                        paramEnd++
                    }
                    // parameter without a value
                    HeaderValueUtils.addTrimmedRange(paramsList, value, paramStart, paramEnd, "")
                    // paramEnd sits on the ',' or ';' that ended the name, or past the end, so the
                    // outer loop handles that delimiter next.
                    nextPosition = paramEnd
                }
                ',' -> break@index
                else -> nextPosition++
            }
        }

        // Example: in "a/b;x=1, c/d", the first item's value is the text before its first ';',
        // giving a/b, and the second item's value is c/d, trimmed.
        builder.value.add(
            ValueWithParams(
                value = if (semicolonIndex == null) {
                    HeaderValueUtils.trimmedSubstring(index, nextPosition, value)
                } else {
                    HeaderValueUtils.trimmedSubstring(index, semicolonIndex, value)
                },
                params = if (paramsList.isInitialized()) {
                    paramsList.value
                } else {
                    emptyList()
                }
            )
        )

        index = nextPosition + 1
    }

    // The blank check guarantees at least one pass of the outer loop, so the list is non-empty.
    // Items after the first are parsed but not used.
    val firstItem = (if (builder.isInitialized()) {
        builder.value
    } else {
        emptyList()
    }).first()
    val contentTypeWithSubtype = firstItem.value
    val parameters = firstItem.params

    val slashIndex = contentTypeWithSubtype.indexOf('/')
    // Without a slash, only a bare '*' is accepted and returns Headers.ANY; for example, "text"
    // throws.
    if (slashIndex == -1) {
        if (contentTypeWithSubtype.trim() == "*") return Headers.ANY

        throw BadContentTypeFormatException(value)
    }

    val contentType = contentTypeWithSubtype.substring(0, slashIndex).trim()

    if (contentType.isEmpty()) throw BadContentTypeFormatException(value)

    val contentSubtype = contentTypeWithSubtype.substring(slashIndex + 1).trim()

    // Rejects inner spaces, for example "te xt/html".
    if (contentType.contains(' ') || contentSubtype.contains(' ')) {
        throw BadContentTypeFormatException(value)
    }

    // A second slash, as in "a/b/c", would leave the subtype b/c, so it is rejected along with an
    // empty subtype.
    if (contentSubtype.isEmpty() || contentSubtype.contains('/')) throw BadContentTypeFormatException(
        value
    )

    return Headers(contentType, contentSubtype, parameters)
}

/**
 * Reads a quoted value that starts at the opening quote. It returns the position just past the
 * closing quote, so the caller's scan resumes at the following ';' or the end, paired with the
 * text between the quotes.
 */
private fun parseQuotedString(content: String, startIndex: Int): Pair<Int, String> {
    val builder = StringBuilder()

    var index = startIndex + 1

    while (index <= content.lastIndex) {
        val char = content[index]

        if (char == '\"') {
            // the quote closes the value only if just spaces follow before ';' or the end
            var next = index + 1
            while (next < content.length && content[next] == ' ') {
                next++
            }
            if (next == content.length || content[next] == ';') return index + 1 to builder.toString()
        }

        // A quote that does not close the value falls through to here and is copied as ordinary
        // text.
        if (char == '\\' && index < content.lastIndex - 2) {
            index++
            builder.append(content[index])
        } else {
            builder.append(char)
        }
        index++
    }

    // unterminated quote: keep the opening quote in the value
    return index to "\"" + builder.toString()
}

/**
 * The cast throws when billingClient is null or is not an ApplyIndicatorsCoroutine. Otherwise the
 * record from zzdc.zzb, built from loyaltyApi, method and result with a null message, goes to
 * logEventWithCode with type as the code.
 */
fun sendBillingResult(
    loyaltyApi: zzjs?,
    result: BillingResult?,
    billingClient: v_2?,
    method: Int,
    type: Int
) {
    zzdc.zza
    (billingClient as ApplyIndicatorsCoroutine).logEventWithCode(
        zzdc.zzb(
            loyaltyApi, method, result, null, zzjz.BROADCAST_ACTION_UNSPECIFIED
        ), type
    )
}

/**
 * Same as sendBillingResult, except that message is passed to zzdc.zzb in place of null.
 */
fun sendBillingResultWithMessage(
    loyaltyApi: zzjs?,
    result: BillingResult?,
    billingClient: v_2?,
    method: Int,
    type: Int,
    message: String?
) {
    zzdc.zza
    (billingClient as ApplyIndicatorsCoroutine).logEventWithCode(
        zzdc.zzb(
            loyaltyApi, method, result, message, zzjz.BROADCAST_ACTION_UNSPECIFIED
        ), type
    )
}
