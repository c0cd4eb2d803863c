/*
 * Draws an estate as a background bitmap with each item's active or inactive bitmap layered over
 * it at the same scale, and reports taps on inactive items. Assigning estate resizes the view
 * height to fit the scaled background. onDraw decodes and scales every bitmap again on each pass
 * and recycles them afterward. onTouchEvent maps fractional item bounds onto the current view
 * size.
 */
package app.selvovo.com.presentation.estate

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import model.Estate
import si.t_2
import timber.log.Timber

class EstateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    var estate: Estate? = null
        set(value) {
            field = value

            requestLayout()

            val icon = BitmapFactory.decodeResource(resources, field!!.background, option)

            // Before the first layout the width is 0, so the factor falls back to 1 minus offset.
            // Example: a width of 1080 over a 540-wide background gives 2. With offset 0.3 that
            // becomes 1.7, so a 400-high background scales to 680, and 680 plus 204 gives 884.
            val scale = if (width == 0) {
                1f
            } else {
                width / icon.width.toFloat()
            } - offset

            val scaledIcon = resizeBitmap(icon, scale)

            val height =
                scaledIcon.height + (scaledIcon.height * offset).toInt()

            if (this.height != height) {
                Timber.d("draw height ${this.height} width")
                layoutParams.height = height
                invalidate()
            }
        }

    val option = BitmapFactory.Options().apply {
        inPreferredConfig = Bitmap.Config.ARGB_8888
    }

    private val paint = Paint()

    /**
     * Below API 24 the bitmaps shrink by an extra 0.3 of scale, and the drawn height grows by 30%
     * of the scaled height.
     */
    val offset: Float = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        0.3f
    } else {
        0f
    }

    var onSelected: (Estate.CategoryItem) -> Unit = { }

    init {
        // Being clickable makes super.onTouchEvent consume ACTION_DOWN, so the view goes on to
        // receive the ACTION_UP that selection acts on.
        isClickable = true
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val estate: Estate = estate ?: return

        val icon = BitmapFactory.decodeResource(resources, estate.background, option)

        val scale = if (width == 0) {
            1f
        } else {
            width / icon.width.toFloat()
        } - offset

        val scaledIcon = resizeBitmap(icon, scale)

        Timber.d("background: ${scaledIcon.width}/${scaledIcon.height} - $width/$height scale: $scale")

        val src = (1f - scale) * scaledIcon.width

        Timber.d("$src: ${scaledIcon.width * scale}")

        val height = scaledIcon.height

        val scale2 = 1 - this.height.toFloat() / icon.height
        val height2 = (scale2 * this.height).toInt()

        Timber.d((scaledIcon.height + height2).toString())

        // The source is the whole scaled background. The destination fills the full width, with
        // the height multiplied by 1 + offset.
        val rect = Rect(0, 0, scaledIcon.width, scaledIcon.height)

        val rectF = Rect(
            0,
            0,
            width,
            scaledIcon.height + (scaledIcon.height * offset).toInt()
        )

        canvas?.drawBitmap(scaledIcon, rect, rectF, null)

        icon.recycle()
        scaledIcon.recycle()

        // Items reuse the background's factor and rectangles, so they line up only when their
        // bitmaps have the background's dimensions.
        estate.items.forEach { item ->
            Timber.tag("EstateModel")
            Timber.d("title: ${item.title}  isActive: ${item.isActive}")

            val icon = BitmapFactory.decodeResource(
                resources,
                if (item.isActive) item.activeImage else item.inactiveImage,
                option
            )

            val scaledIcon = resizeBitmap(icon, scale)

            canvas?.drawBitmap(scaledIcon, rect, rectF, null)

            scaledIcon.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        Timber.d("onMeasure $widthMeasureSpec $heightMeasureSpec")
        Timber.d("onMeasure width $width height $height")

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        if (widthSize > 0) {
            Timber.d("onMeasure widthSize $widthSize")
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        Timber.d("onTouchEvent $event")

        if (event != null) {
            val estate: Estate = estate ?: return super.onTouchEvent(event)

            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    val scaleX = width.toFloat()
                    val scaleY = height.toFloat()

                    // Active items get no rectangle and never match, and the edges are exclusive.
                    // Example: on a 1000x800 view, bounds left 0.1, top 0.25, widthFactor 0.2 and
                    // heightFactor 0.1 map to (100, 200)-(300, 280), and a release at (150, 240)
                    // selects that item.
                    val onClick = t_2.Q1(estate.items)
                        .firstOrNull { item ->
                            var point: RectF? = null

                            if (!item.isActive) {
                                // Item bounds are fractions of the view size
                                val rect = item.bounds

                                val diffTop = scaleY * rect.top
                                val diffLeft = scaleX * rect.left

                                point = RectF(
                                    diffLeft,
                                    diffTop,
                                    (scaleX * rect.widthFactor) + diffLeft,
                                    (scaleY * rect.heightFactor) + diffTop
                                )
                            }

                            point != null &&
                                    event.x > point.left &&
                                    event.x < point.right &&
                                    event.y > point.top &&
                                    event.y < point.bottom
                        }

                    if (onClick != null) {
                        Timber.d("click: $onClick")
                        onSelected.invoke(onClick)
                    }
                }
            }
        }
        // The superclass result is returned in every case, so normal click handling still follows
        // onSelected.
        return super.onTouchEvent(event)
    }

    private companion object {
        /**
         * Returns the input untouched for factor 1. Otherwise it returns a new matrix-scaled
         * bitmap and recycles the input, so callers keep only the result. Example: 1440x960 at
         * 0.75 becomes 1080x720.
         */
        fun resizeBitmap(bitmap: Bitmap, factor: Float): Bitmap {
            return if (factor != 1f) {
                val matrix = Matrix()
                matrix.preScale(factor, factor)
                val newBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    false
                )
                bitmap.recycle()
                newBitmap
            } else {
                bitmap
            }
        }
    }
}
