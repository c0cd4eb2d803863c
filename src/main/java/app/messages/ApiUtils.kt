/*
 * Shared helpers: argument and null checks that throw on failure, lazily built gRPC method
 * descriptors, protobuf extension lookups, a chart hit test, a future wrapper, and a tooltip
 * setter. The descriptor getters share one lock on the ApiUtils class and cache their results in
 * volatile fields. Once a descriptor is stored, later calls return it without taking the lock.
 * traceFuture relies on ColorProtoUtils.getFuture to turn a block run on a TaskExecutor into a
 * future.
 */
package app.messages

import android.graphics.PointF
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.TooltipCompat
import androidx.appcompat.widget.TooltipCompatHandler
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import app.chart2.ExtendedSeries
import app.system.TaskExecutor
import chart.series.SeriesBase
import kotlin.math.ceil
import kotlin.math.floor
import io.grpc.protobuf.lite.ProtoLiteUtils
import proto.ExtendableMessage
import proto.ExtensionDescriptor
import io.grpc.MethodDescriptor
import io.grpc.MethodDescriptor.MethodType
import tracing.Tracer

object ApiUtils {
    /**
     * Cached descriptor filled by getPartsLevelConfigMethod; volatile so the unlocked first read
     * sees a fully published value.
     */
    @JvmField
    @Volatile
    var partsLevelConfigMethod: MethodDescriptor? = null

    /**
     * Throws IllegalArgumentException carrying errorMessage only when expression is false.
     */
    fun checkArgument(expression: Boolean, errorMessage: String) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage)
        }
    }

    /**
     * Rejects negatives with an IllegalArgumentException that has no message; zero passes.
     */
    fun checkNonNegative(i: Int) {
        if (i < 0) {
            throw IllegalArgumentException()
        }
    }

    fun checkNotNull(reference: Any?, errorMessage: String) {
        if (reference == null) {
            throw NullPointerException(errorMessage)
        }
    }


    /**
     * Cached by getBuyMethod after the first build.
     */
    @JvmField
    @Volatile
    var buyMethod: MethodDescriptor? = null

    @JvmField
    @Volatile
    var reservedMethod: MethodDescriptor? = null

    /**
     * Double-checked locking: the first read of the volatile field skips the lock once the
     * descriptor exists. The second read inside synchronized stops two threads that both saw null
     * from each building and storing a descriptor.
     */
    fun getBuyMethod(): MethodDescriptor {
        val localBuyMethod = buyMethod
        if (localBuyMethod != null) {
            return localBuyMethod
        }
        synchronized(ApiUtils::class.java) {
            var localBuyMethod = buyMethod
            if (localBuyMethod != null) {
                return localBuyMethod
            }
            // Built as a unary, idempotent call whose request and response are marshalled with
            // protobuf-lite, using the messages' empty default instances as prototypes.
            val type = MethodType.UNARY
            val calculateFullMethodName = MethodDescriptor.generateFullMethodName(
                "tr_invest_empire.protocol.invest_empire.Part",
                "Buy"
            )
            val builder = MethodDescriptor.newBuilder()
            builder.type = type
            builder.fullMethodName = calculateFullMethodName
            builder.idempotent = true
            builder.requestMarshaller = ProtoLiteUtils.marshaller(Purchase2.getEmptyInstance())
            builder.responseMarshaller = ProtoLiteUtils.marshaller(UpgradeProgress.getSharedDefaultInstance())
            val methodDescriptor = builder.build()
            // Stored before returning so later callers take the lock-free path.
            buyMethod = methodDescriptor
            localBuyMethod = methodDescriptor
            return localBuyMethod
        }
    }

    const val zeroD = 0

    const val zeroE = 0

    const val zeroG = 0

    /**
     * Returns null when hasExtension is false instead of calling getExtension.
     */
    fun ExtendableMessage.getExtensionOrNull(extension: ExtensionDescriptor): Any? {
        return if (hasExtension(extension)) {
            getExtension(extension)
        } else {
            null
        }
    }

    /**
     * Returns the element at index of a repeated extension, converted by fromFieldSetType, or null
     * when index is at or past the end. An absent list counts as size 0, so any non-negative index
     * then gives null. A non-repeated extension throws IllegalArgumentException before any lookup.
     */
    fun ExtendableMessage.getRepeatedExtensionAt(extension: ExtensionDescriptor, index: Int): Any? {
        verifyExtensionContainingType(extension)
        val descriptor = extension.descriptor
        val fields = this.extensions.fields
        if (!descriptor.isRepeated) {
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }
        val list = fields[descriptor]
        return if (index < ((list as List<*>?)?.size ?: 0)) {
            // Reading the element repeats the containment and repeated-field checks
            verifyExtensionContainingType(extension)
            if (!descriptor.isRepeated) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }
            val values = fields[descriptor] ?: throw IndexOutOfBoundsException()
            val value = extension.fromFieldSetType((values as List<*>)[index])
            value
        } else {
            null
        }
    }

    const val zeroH = 0

    /**
     * Same double-checked caching as getBuyMethod, sharing the ApiUtils class lock, for the
     * PartsLevelConfig call.
     */
    fun getPartsLevelConfigMethod(): MethodDescriptor {
        val localPartsLevelConfigMethod: MethodDescriptor? = partsLevelConfigMethod
        if (localPartsLevelConfigMethod != null) {
            return localPartsLevelConfigMethod
        }

        return synchronized(ApiUtils::class.java) {
            var localPartsLevelConfigMethod: MethodDescriptor? = partsLevelConfigMethod
            if (localPartsLevelConfigMethod != null) return@synchronized localPartsLevelConfigMethod

            val builder = MethodDescriptor.newBuilder()
            builder.type = MethodType.UNARY
            builder.fullMethodName = MethodDescriptor.generateFullMethodName(
                "tr_invest_empire.protocol.invest_empire.Part",
                "PartsLevelConfig"
            )
            builder.idempotent = true
            builder.requestMarshaller = ProtoLiteUtils.marshaller(CancelRequest.getDefaultInstance())
            builder.responseMarshaller = ProtoLiteUtils.marshaller(LevelConfigList.getSharedInstance())
            localPartsLevelConfigMethod = builder.build()
            partsLevelConfigMethod = localPartsLevelConfigMethod
            localPartsLevelConfigMethod
        }
    }

    const val zeroF = 0

    const val zeroI = 0

    /**
     * Hit test on the x axis only: maps the series' min and max values to pixel coordinates and
     * checks whether point.x lies between them. The two bounds are compared first because the one
     * from min can be the larger pixel. floor and ceil widen the band to whole pixels. For
     * example, bounds 10.3 and 20.6 accept x from 10.0 to 21.0 inclusive.
     */
    fun isPointInBand(point: PointF, dataSeries: ExtendedSeries, model: SeriesBase): Boolean {
        val valueRange = model.xAxis
        val seriesRange = dataSeries.dataSeries
        val leftPixelBound = valueRange.toCoordinate(seriesRange.minAsDouble)
        val rightPixelBound = valueRange.toCoordinate(seriesRange.maxAsDouble)
        val xPixel: Float = point.x
        return if (leftPixelBound < rightPixelBound) {
            floor(leftPixelBound.toDouble()) <= xPixel.toDouble() && xPixel.toDouble() <= ceil(
                rightPixelBound.toDouble()
            )
        } else {
            floor(rightPixelBound.toDouble()) <= xPixel.toDouble() && xPixel.toDouble() <= ceil(
                leftPixelBound.toDouble()
            )
        }
    }


    /**
     * The resolver schedules block on executor and completes the future with Unit on success or
     * with the thrown Throwable on failure. It returns label, which getFuture stores as the
     * future's tag.
     */
    fun traceFuture(
        tracer: Tracer,
        label: String,
        executor: TaskExecutor,
        block: () -> Any
    ): Tracer {
        val state = MutableLiveData<Any>(0)
        ColorProtoUtils.getFuture(CallbackToFutureAdapter.Resolver<Any?> { completer ->
            executor.execute {
                try {
                    block.invoke()
                    completer.set(Unit)
                } catch (t: Throwable) {
                    completer.setException(t)
                }
            }
            label
        })
        return Tracer()
    }

    /**
     * On API 26 and later the platform tooltip is used. Below that, a pending handler anchored to
     * this view is dropped first. Null or empty text then hides any active tooltip on this view
     * and clears long-click and hover handling. Any other text creates a TooltipCompatHandler for
     * the view.
     */
    fun setTooltipText(view: View, tooltipText: CharSequence?) {
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipCompat.Api26Impl.setTooltipText(view, tooltipText)
            return
        }
        val pending = TooltipCompatHandler.sPendingHandler
        if (pending != null && pending.mAnchor === view) {
            TooltipCompatHandler.setPendingHandler(null)
        }
        if (TextUtils.isEmpty(tooltipText)) {
            val active = TooltipCompatHandler.sActiveHandler
            if (active != null && active.mAnchor === view) {
                active.hide()
            }
            view.setOnLongClickListener(null)
            view.isLongClickable = false
            view.setOnHoverListener(null)
            return
        }
        TooltipCompatHandler(view, tooltipText)
    }
}
