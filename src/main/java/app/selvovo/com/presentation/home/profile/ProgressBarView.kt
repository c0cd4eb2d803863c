/*
 * Draws a horizontal pill-shaped bar: a grey vertical-gradient track across the full width, with a
 * green fill whose width is the progress fraction. Setting progress clamps the value and redraws.
 * onSizeChanged sets the bounds and rebuilds the gradient.
 */
package app.selvovo.com.presentation.home.profile

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class ProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs, 0) {

    private val bounds = RectF()
    private val progressPaint = Paint()
    private val background = Paint()
    var progress = 0f
        set(value) {
            // Out-of-range values are clamped to the 0..1 range. For example, 1.5 becomes 1 and
            // -0.2 becomes 0.
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    init {
        progressPaint.style = Paint.Style.FILL
        progressPaint.color = 0xFF3BD18F.toInt()
        background.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Using half the height as the corner radius gives both ends a full semicircle.
        val r = bounds.height() / 2f
        canvas.drawRoundRect(bounds, r, r, background)
        // The fill width scales with progress. For example, a width of 200 at progress 0.25 fills
        // from 0 to 50.
        canvas.drawRoundRect(0f, 0f, bounds.width() * progress, bounds.height(), r, r, progressPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        // Rebuilt on each size change because the gradient spans the current height, from top to
        // bottom.
        background.shader = LinearGradient(
            0f,
            0f,
            0f,
            bounds.height(),
            0xFFDDDDDD.toInt(),
            0xFFE6EBF1.toInt(),
            Shader.TileMode.MIRROR,
        )
    }
}
