/*
 * Draws a horizontal pill-shaped progress bar. A track spans the whole view and is filled with a
 * vertical gradient. A solid bar is drawn over it, with a width equal to the view width times
 * progress. onSizeChanged must run before onDraw, because it fills the shared bounds and gives the
 * track paint its shader.
 */
package app.selvovo.com.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class ProgressBarView(context: Context, set: AttributeSet?) : View(context, set, 0) {
    var progress: Float = 0F
        set(value) {
            // Out-of-range values are clamped, so 1.4 becomes 1.0 and -0.2 becomes 0.0; invalidate
            // then schedules a redraw at the new width.
            field = value.coerceIn(0.0f, 1.0f)
            invalidate()
        }

    private val bounds: RectF = RectF()

    private val fillPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = 0xFF3BD18F.toInt()
    }

    private val trackPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
    }

    // Now, in onSizeChanged, configure our color gradient
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val left = 0f
        val top = 0f
        val right = w.toFloat()
        val bottom = h.toFloat()
        // Bounds are used for drawing, and are also used to configure the gradient
        bounds.set(left, top, right, bottom)

        // Vertical gradient over the full height of the view
        val gradient = LinearGradient(
            left, top, left, bottom,
            -0x222223, -0x19140F, Shader.TileMode.MIRROR
        )

        trackPaint.shader = gradient
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Half the height as radius makes both ends fully round. The fill always starts at x 0, so
        // with width 200 and progress 0.25 it spans 0 to 50.
        val radius = bounds.height() / 2f
        canvas.drawRoundRect(bounds, radius, radius, trackPaint)
        canvas.drawRoundRect(
            0F,
            0F,
            bounds.width() * progress,
            bounds.height(),
            radius,
            radius,
            fillPaint
        )
    }
}
