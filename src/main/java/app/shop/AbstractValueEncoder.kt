/*
 * Provides a base kotlinx.serialization encoder that rejects every value by default, along with a
 * companion of unrelated static helpers. Encoder calls and CompositeEncoder element calls land on
 * the same instance: beginStructure returns this, and each element method runs the checkElement
 * hook before delegating to the matching primitive method. Each primitive method throws through
 * encodeUnsupported unless a subclass overrides it. The companion builds gRPC descriptors for
 * three unary calls on one service lazily, under a lock they all share. It also adds converters, a
 * cube-root approximation, an enum resolver and a channel close helper.
 */
package app.shop

import android.os.Bundle
import androidx.core.os.bundleOf
import app.selvovo.com.domain.models.TournamentType
import fcm.*
import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.io.Buffer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.coroutines.resume

abstract class AbstractValueEncoder : Encoder, CompositeEncoder {

    /**
     * Each primitive encode method below routes here, so a subclass supports a type by overriding
     * that type's method, or accepts everything by overriding this one; the message names the
     * runtime class of both the value and the encoder.
     */
    open fun encodeUnsupported(value: Any) {
        throw SerializationException("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    /**
     * A null element passed through encodeNullableSerializableElement can end up here, so nulls
     * fail unless a subclass overrides this.
     */
    override fun encodeNull(): Unit = throw SerializationException("'null' is not supported by default")



    /**
     * Returning this flattens nesting: fields of nested classes go to the same encoder in order,
     * and endStructure has nothing to close.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder = this

    override fun endStructure(descriptor: SerialDescriptor) {}

    /**
     * Returning true makes each property get written even when it still equals its default value.
     */
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean = true

    override fun encodeInt(value: Int): Unit = encodeUnsupported(value)

    override fun encodeBoolean(value: Boolean): Unit = encodeUnsupported(value)

    override fun encodeByte(value: Byte): Unit = encodeUnsupported(value)

    override fun encodeShort(value: Short): Unit = encodeUnsupported(value)

    override fun encodeLong(value: Long): Unit = encodeUnsupported(value)

    override fun encodeFloat(value: Float): Unit = encodeUnsupported(value)

    override fun encodeDouble(value: Double): Unit = encodeUnsupported(value)

    override fun encodeChar(value: Char): Unit = encodeUnsupported(value)

    override fun encodeString(value: String): Unit = encodeUnsupported(value)

    /**
     * The enum's index, not its name, is passed on, so the error reports an Int.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int): Unit = encodeUnsupported(index)

    /**
     * Inline classes are encoded by this same encoder, so their underlying value goes straight to
     * the primitive methods.
     */
    override fun encodeInline(descriptor: SerialDescriptor): Encoder = this

    /**
     * Hook run before each element is encoded; it is empty here, so subclasses can validate or
     * record the index without overriding every element method.
     */
    open fun SerialDescriptor.checkElement(index: Int) {}

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        descriptor.checkElement(index)
        encodeBoolean(value)
    }

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        descriptor.checkElement(index)
        encodeByte(value)
    }

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        descriptor.checkElement(index)
        encodeShort(value)
    }

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        descriptor.checkElement(index)
        encodeInt(value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        descriptor.checkElement(index)
        encodeLong(value)
    }

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        descriptor.checkElement(index)
        encodeFloat(value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        descriptor.checkElement(index)
        encodeDouble(value)
    }

    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        descriptor.checkElement(index)
        encodeChar(value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        descriptor.checkElement(index)
        encodeString(value)
    }

    /**
     * Passes the element's own descriptor rather than the containing one, so encodeInline sees the
     * inline wrapper's descriptor.
     */
    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        descriptor.checkElement(index)
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        descriptor.checkElement(index)
        // Nested values run through their serializer, which calls back into this encoder, and
        // structured ones come back through beginStructure.
        encodeSerializableValue(serializer, value)
    }

    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        descriptor.checkElement(index)
        encodeNullableSerializableValue(serializer, value)
    }

    companion object {

        /**
         * Copies the whole array into a kotlinx.io Buffer and wraps it, so the channel yields
         * exactly bs.size bytes and then ends; an empty array gives a channel with nothing to
         * read.
         */
        @JvmStatic
        fun toByteReadChannel(bs: ByteArray): ByteReadChannel {
            return ByteReadChannel(
                Buffer().apply { write(bs, 0, bs.size) }
            )
        }

        @JvmStatic
        suspend inline fun ProducerScope<*>.awaitClose2(
            noinline onClose: () -> Unit
        ) {
            // The producer coroutine's Job is the ProducerScope itself, so this identity check
            // fails when the function is called from a child coroutine or another scope.
            check(kotlin.coroutines.coroutineContext[Job] === this) {
                "awaitClose() can only be invoked from the producer context"
            }
            try {
                // Suspends until the channel closes, when the close handler resumes the
                // continuation; a channel accepts only one invokeOnClose handler, so a second
                // registration throws.
                suspendCancellableCoroutine<Unit> { cont ->
                    invokeOnClose { cont.resume(Unit) }
                }
            } finally {
                // Runs in finally, so onClose fires both after a normal close and when the waiting
                // coroutine is cancelled.
                onClose()
            }
        }

        @JvmStatic
        fun yu.f1_2.toVariance(): cv.h_2 = when (ordinal) {
            0 -> cv.h_2.INV
            1 -> cv.h_2.IN
            2 -> cv.h_2.OUT
            else -> throw NoWhenBranchMatchedException()
        }

        // Fast cube-root approximation: bit-level initial guess refined by two Newton steps
        @JvmStatic
        fun cbrt(x: Float): Float {
            var guess = java.lang.Float.intBitsToFloat(
                ((java.lang.Float.floatToRawIntBits(x).toLong() and 0x1_ff_ff_ff_ffL)
                        / 3L + 709952852).toInt())
            // Each line is Newton's step for g³ = x, because g − (g³ − x)/(3g²) equals g − (g −
            // x/g²)/3; each step roughly doubles the number of correct digits of the guess.
            guess = guess - (guess - x / (guess * guess)) * 0.33333334f // (1/3)
            guess = guess - (guess - x / (guess * guess)) * 0.33333334f // (1/3)
            return guess
        }

        @JvmStatic
        fun toJvmMethodSignature(signature: dx.a_2): au.p_2 {
            // The two subtypes differ only in the join: the first concatenates its two parts
            // directly, and the second puts "#" between them; any other subtype throws.
            return when (signature) {
                is gu.e_2 -> {
                    au.p_2(signature.j + signature.k)
                }

                is gu.d_2 -> {
                    au.p_2(signature.j + "#" + signature.k)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Being volatile, with the null check outside the lock, makes this double-checked locking:
         * after the first build, callers read the cached descriptor without locking.
         */
        @JvmField
        @Volatile
        var regenerateMethod: MethodDescriptor<OwnerRequest, PartOfferList>? = null

        @JvmStatic
        fun getRegenerateMethod(): MethodDescriptor<OwnerRequest, PartOfferList> {
            if (regenerateMethod == null) {
                // All three getters lock the same class object, so building one descriptor briefly
                // blocks the first build of the others; the inner null check stops two threads
                // that both saw null from building twice.
                synchronized(AbstractValueEncoder::class.java) {
                    if (regenerateMethod == null) {
                        // The full name becomes "tr_shop.protocol.shop.Parts/Regenerate". The
                        // marshallers parse and write messages using the given instances as
                        // prototypes, and local trace sampling is enabled.
                        regenerateMethod = MethodDescriptor.newBuilder<OwnerRequest, PartOfferList>()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(
                                MethodDescriptor.generateFullMethodName(
                                    "tr_shop.protocol.shop.Parts",
                                    "Regenerate"
                                )
                            )
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(
                                ProtoLiteUtils.marshaller(OwnerRequest.getDefaultInstanceAlt())
                            )
                            .setResponseMarshaller(
                                ProtoLiteUtils.marshaller(
                                    PartOfferList.getEmptyInstance()
                                )
                            )
                            .build()
                    }
                }
            }
            // Non-null here because the block above either found a descriptor or assigned one.
            return regenerateMethod!!
        }

        @JvmField
        @Volatile
        var buyMethod: MethodDescriptor<OwnerRef, GrantedPartWrapper>? = null

        @JvmStatic
        fun getBuyMethod(): MethodDescriptor<OwnerRef, GrantedPartWrapper> {
            if (buyMethod == null) {
                synchronized(AbstractValueEncoder::class.java) {
                    if (buyMethod == null) {
                        // Follows the same pattern as Regenerate, for the Buy method with OwnerRef
                        // requests and GrantedPartWrapper replies.
                        buyMethod = MethodDescriptor.newBuilder<OwnerRef, GrantedPartWrapper>()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(
                                MethodDescriptor.generateFullMethodName(
                                    "tr_shop.protocol.shop.Parts",
                                    "Buy"
                                )
                            )
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(
                                ProtoLiteUtils.marshaller(OwnerRef.defaultInstanceRef())
                            )
                            .setResponseMarshaller(
                                ProtoLiteUtils.marshaller(
                                    GrantedPartWrapper.defaultInstanceRef()
                                )
                            )
                            .build()
                    }
                }
            }
            return buyMethod!!
        }

        @JvmField
        @Volatile
        var listMethod: MethodDescriptor<OwnerConfig, PartOfferList>? = null

        @JvmStatic
        fun getListMethod(): MethodDescriptor<OwnerConfig, PartOfferList> {
            if (listMethod == null) {
                synchronized(AbstractValueEncoder::class.java) {
                    if (listMethod == null) {
                        // List shares the PartOfferList reply type with Regenerate but takes an
                        // OwnerConfig request.
                        listMethod = MethodDescriptor.newBuilder<OwnerConfig, PartOfferList>()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(
                                MethodDescriptor.generateFullMethodName(
                                    "tr_shop.protocol.shop.Parts",
                                    "List"
                                )
                            )
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(
                                ProtoLiteUtils.marshaller(OwnerConfig.getCopyInstance())
                            )
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(
                                PartOfferList.getEmptyInstance()
                            ))
                            .build()
                    }
                }
            }
            return listMethod!!
        }

        @JvmStatic
        fun resolveEnum(
            values: Set<Enum<*>>,
            v1: Enum<*>,
            v2: Enum<*>,
            enumValue: Enum<*>?,
            isRaw: Boolean,
        ): Any? {
            // In raw mode v1 wins over v2 when both are in values. The result is null if v1 was
            // picked but enumValue is v2; otherwise a non-null enumValue wins, with the picked
            // value as the fallback. For example, values {v2} with enumValue null gives v2, values
            // {v1, v2} with enumValue v2 gives null, and values {v2} with enumValue v1 gives v1.
            if (isRaw) {
                val value = when {
                    values.contains(v1) -> v1
                    values.contains(v2) -> v2
                    else -> null
                }
                if (value == v1 && enumValue == v2) return null

                if (enumValue == null) return value
                return enumValue
            } else {
                // Adding enumValue to the set counts it as one more vote. Values {A} with
                // enumValue A stays {A} and yields A, enumValue B makes {A, B} and yields null,
                // and an empty set yields null.
                val result = if (enumValue != null) {
                    (values + enumValue).toSet()
                } else values
                // Only a single value that everyone agrees on is returned
                return result.singleOrNull()
            }
        }

        const val DEFAULT_MODE = 0
        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun toBundle(list: List<Pair<String, Any?>>): Bundle = bundleOf(*list.toTypedArray())

        @JvmStatic
        fun ht.j1_2.toDescriptorVisibility2(): ht.p_2 =
            rt.t_2.d[this] as ht.p_2? ?: ht.q_2.f(this)

    }
}
