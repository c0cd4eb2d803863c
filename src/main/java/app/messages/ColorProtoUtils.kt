/*
 * Groups color helpers, a future factory, a cached gRPC descriptor and type lookups over
 * descriptor objects. The color helpers read theme attributes through AppUtils and do channel math
 * through ColorChannels. isLightColor measures relative luminance through the standard sRGB-to-XYZ
 * conversion. getFuture builds the linked completer and SafeFuture that ApiUtils.traceFuture
 * relies on. Each descriptor extension function chooses between an inline value and a TypeTable
 * lookup according to bits in flags.
 */
package app.messages

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.ResolvableFuture
import app.rewards.AppUtils
import colors.ColorChannels
import descriptors.CounterDescriptor
import descriptors.ItemsDescriptor
import descriptors.LevelDescriptor
import descriptors.ProgressDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.MethodDescriptor
import io.grpc.MethodDescriptor.MethodType
import tables.TypeTable

object ColorProtoUtils {

    const val zeroB = 0

    const val zeroC = 0

    const val zeroD = 0

    const val zeroE = 0
    const val zeroF = 0
    const val zeroG = 0

    /**
     * Enforces a non-null result; throws NullPointerException with a fixed message.
     */
    fun checkProvidesNotNull(value: Any?) {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    /**
     * Scales the color's alpha by alphaMod/255 using integer math, multiplying first so the
     * product is not truncated early. For example, alpha 200 with alphaMod 128 gives 25600 / 255 =
     * 100.
     */
    fun modulateAlpha(color: Int, alphaMod: Int): Int {
        return ColorChannels.withAlpha(color, alphaMod * Color.alpha(color) / 255)
    }

    /**
     * Resolves attr from the view's theme. A nonzero resourceId means the attribute points to a
     * color resource, which is read through getColor. Otherwise data already holds the color
     * value.
     */
    fun resolveViewColorAttr(attr: Int, callback: View): Int {
        val context: Context = callback.context
        val value: TypedValue = AppUtils.requireTypedValue(
            callback.context,
            attr,
            callback.javaClass.canonicalName
        )
        return if (value.resourceId != 0) {
            context.getColor(value.resourceId)
        } else {
            value.data
        }
    }

    /**
     * Same resolution as resolveViewColorAttr, but returns defaultColor when resolveTypedValue
     * yields null instead of requiring the attribute.
     */
    fun resolveColorOrDefault(context: Context, colorAttr: Int, defaultColor: Int): Int {
        val value = AppUtils.resolveTypedValue(context, colorAttr)
        if (value != null) {
            if (value.resourceId != 0) {
                return context.getColor(value.resourceId)
            } else {
                return value.data
            }
        }
        return defaultColor
    }

    /**
     * Links a Completer and a SafeFuture to each other and sets the tag to the resolver's class,
     * then lets the resolver attach; a non-null return value replaces the tag. An exception from
     * attachCompleter fails the returned future rather than propagating to the caller.
     */
    fun getFuture(resolver: CallbackToFutureAdapter.Resolver<Any?>): CallbackToFutureAdapter.SafeFuture<Any?> {
        val state = CallbackToFutureAdapter.Completer<Any?>()
        state.cancellationFuture = ResolvableFuture()
        val future = CallbackToFutureAdapter.SafeFuture<Any?>(state)
        state.future = future
        state.tag = resolver::class.java
        try {
            val debug = resolver.attachCompleter(state)
            debug?.let { state.tag = it }
        } catch (e: Exception) {
            future.delegate.setException(e)
        }
        return future
    }

    @JvmField
    @Volatile
    var userInfoMethod: MethodDescriptor? = null

    /**
     * Double-checked caching like ApiUtils.getBuyMethod, but locked on the ColorProtoUtils class,
     * for a unary idempotent Info call.
     */
    fun getUserInfoMethod(): MethodDescriptor {
        val localUserInfoMethod = userInfoMethod
        if (localUserInfoMethod != null) {
            return localUserInfoMethod
        }
        synchronized(ColorProtoUtils::class.java) {
            val currentUserInfoMethod = userInfoMethod
            if (currentUserInfoMethod != null) {
                return currentUserInfoMethod
            }
            val builder = MethodDescriptor.newBuilder()
            builder.type = MethodType.UNARY
            builder.fullMethodName = MethodDescriptor.generateFullMethodName(
                "tr_invest_empire.protocol.invest_empire.User",
                "Info"
            )
            builder.idempotent = true
            builder.requestMarshaller = ProtoLiteUtils.marshaller(OwnerRecord2.getDefaultInstance())
            builder.responseMarshaller = ProtoLiteUtils.marshaller(ObjectsSummary.getDefaultInstance())
            val methodDescriptor = builder.build()
            userInfoMethod = methodDescriptor
            return methodDescriptor
        }
    }


    /**
     * Returns true when relative luminance Y exceeds 0.5; color 0 returns false at once, and alpha
     * is ignored. The XYZ array is reused from ColorChannels.xyzBuffer and created on first use.
     * For white, each linear channel is 1.0, so Y = 0.2126 + 0.7152 + 0.0722 = 1.0 and the result
     * is true. Gray 128 linearizes to about 0.216, so Y is about 0.216 and the result is false.
     */
    fun isLightColor(color: Int): Boolean {
        if (color == 0) return false

        val buffer = ColorChannels.xyzBuffer
        var xyz = buffer.get() as DoubleArray?
        if (xyz == null) {
            xyz = DoubleArray(3)
            buffer.set(xyz)
        }
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        if (xyz.size != 3) {
            throw IllegalArgumentException("outXyz must have a length of 3.")
        }
        // sRGB channels to linear values
        val redSrgb = red / 255.0
        val redLinear = if (redSrgb < 0.04045) redSrgb / 12.92 else Math.pow((redSrgb + 0.055) / 1.055, 2.4)
        val greenSrgb = green / 255.0
        val greenLinear = if (greenSrgb < 0.04045) greenSrgb / 12.92 else Math.pow((greenSrgb + 0.055) / 1.055, 2.4)
        val blueSrgb = blue / 255.0
        val blueLinear = if (blueSrgb < 0.04045) blueSrgb / 12.92 else Math.pow((blueSrgb + 0.055) / 1.055, 2.4)
        // Rows of the sRGB-to-XYZ matrix, scaled to 0..100; only Y in xyz[1] decides the result.
        xyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0
        xyz[1] = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0
        xyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0
        return (xyz[1] / 100.0) > 0.5
    }

    /**
     * Multiplies base's alpha by alpha and rounds it, so alpha 255 with 0.5 gives 128. That base
     * and overlay are then passed to ColorChannels.composite.
     */
    fun compositeAlpha(alpha: Float, overlay: Int, base: Int): Int {
        return ColorChannels.composite(
            ColorChannels.withAlpha(
                base,
                Math.round(Color.alpha(base) * alpha)
            ), overlay
        )
    }

    // Each lookup uses the inline type when its flag bit is set, otherwise resolves the id through the type table.
    fun ProgressDescriptor.expandedType(typeTable: TypeTable): ProgressDescriptor? {
        val flags = this.flags
        return if ((flags and 0x100) == 0x100) expandedType
        else if ((flags and 0x200) == 0x200) typeTable.get(expandedTypeId) else null
    }

    /**
     * Like expandedType, returns null when neither flag bit is set.
     */
    fun CounterDescriptor.receiverType(typeTable: TypeTable): ProgressDescriptor? {
        val flags = this.flags
        return if ((flags and 0x20) == 0x20) receiverType
        else if ((flags and 0x40) == 0x40) typeTable.get(receiverTypeId) else null
    }

    /**
     * When neither bit is set this throws IllegalStateException through error, as do
     * propertyReturnType and parameterType.
     */
    fun CounterDescriptor.functionReturnType(typeTable: TypeTable): ProgressDescriptor {
        val flags = this.flags
        return if ((flags and 8) == 8) returnType
        else if ((flags and 0x10) == 0x10) typeTable.get(returnTypeId) else error("No returnType in ProtoBuf.Function")
    }

    fun ItemsDescriptor.propertyReturnType(typeTable: TypeTable): ProgressDescriptor {
        val flags = this.flags
        return if ((flags and 8) == 8) returnType
        else if ((flags and 0x10) == 0x10) typeTable.get(returnTypeId) else error("No returnType in ProtoBuf.Property")
    }

    /**
     * Uses bits 4 and 8 rather than the 8 and 0x10 of the two return-type lookups.
     */
    fun LevelDescriptor.parameterType(typeTable: TypeTable): ProgressDescriptor {
        val flags = this.flags
        return if ((flags and 4) == 4) type else if ((flags and 8) == 8) typeTable.get(typeId) else error("No type in ProtoBuf.ValueParameter")
    }
}
