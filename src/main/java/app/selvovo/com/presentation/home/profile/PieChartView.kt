/*
 * Draws a ring chart in which each slice is a stroked arc sized by its share of the total and
 * coloured by the slice's colour. Assigning slices triggers a redraw. onSizeChanged sets the arc
 * rectangle that onDraw sweeps around.
 */
package app.selvovo.com.presentation.home.profile

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.selvovo.com.R
import model.Slice

class PieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs, 0) {

    private val strokeWidth = context.resources.getDimensionPixelOffset(R.dimen._7sdp)
    private val arcBounds = RectF()
    var slices: Array<Slice> = arrayOf()
        set(value) {
            field = value
            invalidate()
        }
    private val strokePaint: Paint

    init {
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@PieChartView.strokeWidth.toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (slices.isEmpty()) {
            return
        }

        val total = slices.sumOf { it.value }
        canvas.save()
        // Rotating by -90 degrees about the centre moves angle 0 from three o'clock to twelve
        // o'clock, so the first slice starts at the top.
        canvas.rotate(-90f, arcBounds.centerX(), arcBounds.centerY())
        var startAngle = 0.0
        slices.forEach { slice ->
            strokePaint.color = slice.color
            // Each sweep is the slice's share of 360 degrees. For example, values 1 and 3 give a
            // total of 4 and sweeps of 90 and 270 degrees. Each arc then starts where the previous
            // one ended.
            val sweepAngle = slice.value / total * 360
            canvas.drawArc(arcBounds, startAngle.toFloat(), sweepAngle.toFloat(), false, strokePaint)
            startAngle += sweepAngle
        }
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insetting by half the stroke width keeps the whole stroke inside the view instead of
        // clipping its outer half at the edges.
        arcBounds.set(strokeWidth / 2f, strokeWidth / 2f, w - strokeWidth / 2f, h - strokeWidth / 2f)
    }
}
