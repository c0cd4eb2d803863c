/*
 * Builds and caches the gRPC method descriptors for the SpecialOffer List and Buy calls, and also
 * holds several small standalone helpers. Each descriptor getter reads its volatile field first.
 * It takes the shared methodLock only while that field is still null, and checks again inside the
 * lock so that concurrent callers end up with one instance. The other functions share no state
 * with these getters or with each other.
 */
package app.shop

import android.content.Context
import checks.StateChecks
import collect.ImmutableFlagSet
import dagger.hilt.EntryPoints
import contexts.ContextLookup
import dispatch.ApplicationComponentImpl
import fragment.FragmentContextFixFlagHolder
import io.grpc.MethodDescriptor
import io.grpc.MethodDescriptor.MethodType
import java.lang.reflect.Method
import jvm.JvmClassName
import jvmtypes.JvmType
import jvmtypes.JvmTypes
import jvmtypes.PrimitiveJvmType
import protolite.MessageMarshaller
import scopes.DescriptorKindFilter
import scopes.NameFilters
import scopes.ResolutionScope
import uitext.ArgumentChecks
import uiunit.SimpleDensity

/**
 * Set once by getSpecialOfferListMethod; being volatile, a reader that skips the lock still sees
 * the fully built descriptor.
 */
@Volatile
@JvmField
var specialOfferListMethod: MethodDescriptor? = null

/**
 * Set once by getSpecialOfferBuyMethod under methodLock, then read without locking.
 */
@Volatile
@JvmField
var specialOfferBuyMethod: MethodDescriptor? = null
const val unusedCountA: Int = 0
const val unusedCountB: Int = 0

@JvmField
var fragmentFixEnabled: Boolean = false

@JvmField
var cachedMethod: Method? = null
const val reservedC: Int = 0

// Guards the lazy creation of the method descriptors above.
private val methodLock = Any()

/**
 * Looks up the Hilt entry point for the application and casts it to ApplicationComponentImpl,
 * which throws ClassCastException if the component has another type; the result of the lookup is
 * then discarded.
 */
fun isFragmentContextFixEnabled(context: Context): Boolean {
    (EntryPoints.get(
        ContextLookup.getApplication(context.applicationContext),
        FragmentContextFixFlagHolder::class.java
    ) as ApplicationComponentImpl).javaClass
    val flags = ImmutableFlagSet.EMPTY
    // More than one bound value breaks the rule that the flag may be bound at most once, so
    // checkState fails before any value is read.
    StateChecks.checkState(
        flags.elementCount <= 1,
        "Cannot bind the flag @DisableFragmentGetContextFix more than once."
    )
    // An empty flag set means nothing was bound, so the default answer is true.
    if (flags.isEmpty()) {
        return true
    }
    // Exactly one element is left here, and it must be a Boolean or the cast throws.
    return flags.iterator().next() as Boolean
}

fun throwIllegalArgument(value: Int) {
    val message = if (value != 7 && value != 10)
        "Argument for @NotNull parameter '%s' of %s.%s must not be null"
    else
        "@NotNull method %s.%s must not return null"
    val thirdArg = if (value != 7 && value != 10) 3 else 2
    val temp = arrayOfNulls<String>(thirdArg)
    val firstArg: String = when (value) {
        20, 18, 3, 1 -> "supertype"
        5, 8, 23 -> "parameter"
        6, 9 -> "argument"
        12 -> "type2"
        13 -> "typeParameter"
        11 -> "type1"
        15 -> "typeParameterVariance"
        14 -> "typeArgument"
        21 -> "subtypeArgumentProjection"
        22 -> "supertypeArgumentProjection"
        16 -> "typeArgumentVariance"
        7, 10 -> "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
        4 -> "typeCheckingProcedureCallbacks"
        else -> "subtype"
    }
    temp[0] = firstArg
    // For return-value codes the second slot holds the method name; for every other code it holds
    // the class name.
    temp[1] = when (value) {
        7 -> "getOutType"
        10 -> "getInType"
        else -> "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
    }
    // Return-value messages take only two arguments.
    when (value) {
        5, 6 -> temp[2] = "getOutType"
        7, 10 -> {}
        8, 9 -> temp[2] = "getInType"
        19, 20 -> temp[2] = "checkSubtypeForTheSameConstructor"
        21, 22, 23 -> temp[2] = "capture"
        11, 12 -> temp[2] = "equalTypes"
        13, 14, 15, 16 -> temp[2] = "getEffectiveProjectionKind"
        17, 18 -> temp[2] = "isSubtypeOf"
        else -> temp[2] = "findCorrespondingSupertype"
    }
    val formatted = java.lang.String.format(message, *temp)
    throw if (value != 7 && value != 10) IllegalArgumentException(formatted) else IllegalStateException(formatted)
}


fun unitScale(): SimpleDensity = SimpleDensity(1f, 1f)


/**
 * Puts start in the upper 32 bits and end in the lower 32 bits, so start=2, end=5 gives
 * 0x0000000200000005; masking end keeps a negative value from spilling into the upper half.
 */
fun packRange(start: Int, end: Int): Long {
    if (start < 0 || end < 0) {
        ArgumentChecks.reportInvalidArgument("start and end cannot be negative. [start: $start, end: $end]")
    }
    return (end.toLong() and 0xFFFFFFFFL) or (start.toLong() shl 32)
}

/**
 * When unboxed is false the input is returned as is; otherwise a primitive type with a known
 * JvmPrimitiveType becomes the object type of its wrapper class, and any other type comes back
 * unchanged.
 */
fun toUnboxedType(possiblyPrimitiveType: Any, unboxed: Boolean): Any {
    if (!unboxed) return possiblyPrimitiveType
    val type = possiblyPrimitiveType as JvmType

    return if (type is PrimitiveJvmType) {
        type.jvmPrimitiveType?.let {
            JvmTypes.createObjectType(JvmClassName.byFqNameWithoutInnerClasses(it.wrapperFqName).internalName)
        } ?: type
    } else type
}


/**
 * Uses double-checked locking: a fast path with no lock, then a second null check under
 * methodLock, so the descriptor is built once and stored before it is returned.
 */
fun getSpecialOfferBuyMethod(): MethodDescriptor {
    return specialOfferBuyMethod ?: synchronized(methodLock) {
        specialOfferBuyMethod ?: MethodDescriptor.newBuilder().apply {
            type = MethodType.UNARY
            fullMethodName = MethodDescriptor.generateFullMethodName("tr_shop.protocol.shop.SpecialOffer", "Buy")
            sampledToLocalTracing = true
            requestMarshaller = MessageMarshaller(SpecialOfferBuyRequest.getDefaultInstance())
            responseMarshaller = MessageMarshaller(SpecialOfferBuyResponse.getDefaultInstance())
        }.build().also { specialOfferBuyMethod = it }
    }
}

/**
 * Bit 0 of mask replaces the given filter with DescriptorKindFilter.ALL; names are never filtered.
 */
fun scopesOf(receiver: ResolutionScope, instance: DescriptorKindFilter, mask: Int): Collection<*> {
    val key = if ((mask and 1) != 0) DescriptorKindFilter.ALL else instance
    return receiver.getContributedDescriptors(key, NameFilters.acceptAll)
}

fun getSpecialOfferListMethod(): MethodDescriptor {
    return specialOfferListMethod ?: synchronized(methodLock) {
        specialOfferListMethod ?: MethodDescriptor.newBuilder().apply {
            type = MethodType.UNARY
            fullMethodName = MethodDescriptor.generateFullMethodName("tr_shop.protocol.shop.SpecialOffer", "List")
            sampledToLocalTracing = true
            requestMarshaller = MessageMarshaller(SpecialOfferListRequest.getDefaultInstance())
            responseMarshaller = MessageMarshaller(SpecialOfferListResponse.getDefaultInstance())
        }.build().also { specialOfferListMethod = it }
    }
}
