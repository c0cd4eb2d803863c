/*
 * Implements several callback and pool interfaces on one class, with onLayout and create choosing
 * behavior by type. The bitmap pool keeps no cache: each request allocates a new bitmap and each
 * returned one is recycled. The layout callbacks fill the caller's Rect arguments in place.
 */
package app.chart

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.Gravity
import app.hittest.BandHitTest
import binary.readLongBigEndian
import chart.series.tooltip.SeriesColorProvider
import imagedecode.OptionUpdater
import imagetransform.BitmapTransform
import uuid.SecureRandomHolder
import uuid.Uuid
import repository.AuthRepository
import holders.ObjectHolder
import imagepool.BitmapPool
import java.security.MessageDigest
import java.util.ArrayList

class BitmapPoolAdapter(val type: Int) :
    LayoutCallback2, LayoutCallback, BitmapTransform, OptionUpdater, SeriesColorProvider, BitmapPool {

    /**
     * Builds with type 9, so onLayout takes its else branch and create returns an ObjectHolder.
     */
    constructor(authRepository: AuthRepository) : this(9)

    companion object {
        @JvmStatic
        fun randomUuid(): Uuid {
            val random = SecureRandomHolder.random
            val bytes = ByteArray(16)
            random.nextBytes(bytes)
            // Version 4 and variant bits
            bytes[6] = ((bytes[6].toInt() and 0x0F) or (4 shl 4)).toByte()
            bytes[8] = ((bytes[8].toInt() and 0x3F) or 0x80).toByte()
            val hi = readLongBigEndian(0, bytes)
            val lo = readLongBigEndian(8, bytes)
            return if ((hi or lo) != 0L) Uuid(hi, lo) else Uuid.NIL
        }
    }

    /**
     * No bitmaps are retained, so there is nothing to release.
     */
    override fun trimMemory(maxBytes: Int) {
        // noop
    }

    override fun clearMemory() {
        // noop
    }

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * The bitmap is recycled at once, so the caller must not use it after handing it back.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun update(keyBytes: ByteArray, option: Any?, digest: MessageDigest) {
        // noop
    }

    override fun computeBounds(
        canvasWidth: Int,
        canvasHeight: Int,
        layoutDir: Int,
        containerSize: Int,
        out: Rect,
        inner: Rect,
        dst: Rect
    ) {
        // Both rects become copies of dst; the size and direction arguments are not read.
        out.set(dst)
        inner.set(dst)
    }

    override fun onLayout(
        gravity: CategorySelectedEvent,
        innerSize: CalnoTixEvent,
        out: Rect,
        inner: Rect,
        dst: Rect
    ) {
        // Type 1 uses one pair of gravity flags and any other type another; inner is sized from
        // innerSize and out from gravity, each placed within dst.
        when (this.type) {
            1 -> {
                Gravity.apply(115, innerSize.width, innerSize.height, dst, inner)
                Gravity.apply(117, gravity.width, gravity.height, dst, out)
            }
            else -> {
                Gravity.apply(55, innerSize.width, innerSize.height, dst, inner)
                Gravity.apply(87, gravity.width, gravity.height, dst, out)
            }
        }
    }

    override fun computeTick(axisPosition: Int, event: BuyRequest, out: AxisTickState) {
        val eventType = event.minSize
        // The size is the larger value, e.g. 12 and 20 give 20, and all margins are reset to zero.
        val max = Math.max(axisPosition, eventType)

        out.size = max
        out.marginStart = 0
        out.marginTop = 0
        out.marginEnd = 0
        out.marginBottom = 0
    }

    override fun create(): Any {
        return when (this.type) {
            15 -> ArrayList<Any?>()
            else -> ObjectHolder()
        }
    }

    override fun getSeriesColor(hitTest: BandHitTest): Int {
        // The palette index is returned as the color unchanged.
        return hitTest.paletteIndex
    }
}
