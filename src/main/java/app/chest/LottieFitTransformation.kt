/*
 * A Glide transformation that scales the source uniformly to fit inside the target size and
 * centres it, drawing onto a new ARGB_8888 bitmap. Example: a 200x100 source into 100x100 gives a
 * scale of 0.5, a drawn size of 100x50, dx 0 and dy 25.
 */
package app.chest

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class LottieFitTransformation : BitmapTransformation() {

    /**
     * The key is constant, so every instance shares the same cache entries.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("lottie transformation".toByteArray())
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val matrix = Matrix()

        val scaleX = outWidth.toFloat() / toTransform.width.toFloat()
        val scaleY = outHeight.toFloat() / toTransform.height.toFloat()
        // Taking the smaller scale keeps the whole image visible and never crops it.
        val minScale = Math.min(scaleX, scaleY)

        matrix.postScale(minScale, minScale)
        val dx = (outWidth - toTransform.width * minScale) / 2
        val dy = (outHeight - toTransform.height * minScale) / 2
        matrix.postTranslate(dx, dy)

        Canvas(bitmap).drawBitmap(toTransform, matrix, null)
        return bitmap
    }
}
