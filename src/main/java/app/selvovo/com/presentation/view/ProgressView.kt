/*
 * Draws a solid rectangle covering the right-hand share of the view given by progress, which is
 * clamped to 0..1 and redrawn each time it is set.
 */
package app.selvovo.com.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import app.selvovo.com.R

class ProgressView(
    context: Context,
    attrs: AttributeSet?,
) : View(
    context,
    attrs,
    0,
) {
    var progress: Float = 0F
        set(value) {
            field = value.coerceIn(0.0f, 1.0f)
            invalidate()
        }

    /**
     * Reused on every draw instead of allocating a new rectangle per frame.
     */
    private val clipRect: Rect = Rect()

    private val paint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = context.getColor(R.color.orange)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Filled part grows from the right edge towards the left
        clipRect.set(
            (width * (1.0f - progress)).toInt(),
            0,
            width,
            height,
        )
        // The left edge is truncated to an int: width 100 and progress 0.3 give left 70, so the
        // strip spans 70 to 100.
        canvas.drawRect(clipRect, paint)
    }
}
