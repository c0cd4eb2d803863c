/*
 * Clips a frame layout and its children to a shape with a straight top and straight sides and a
 * bottom that bows downward. The path is rebuilt on each size change and applied in dispatchDraw,
 * where the fill color is painted before the children draw.
 */
package app.selvovo.com.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import app.selvovo.com.R

class ArcFrameLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(
    context,
    attrs,
    0
) {

    private val arcHeight: Float
    private val backgroundColor: Int
    private val clipPath: Path = Path()

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ArcFrameLayout,
            0,
            0
        )
        try {
            arcHeight = array.getDimensionPixelOffset(
                1,
                context.resources.getDimensionPixelOffset(R.dimen._22sdp)
            ).toFloat()
            backgroundColor = array.getColor(
                0,
                Color.parseColor("#4674F4")
            )
        } finally {
            array.recycle()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        val restore = canvas.save()
        // Clipping first confines both the color fill and every child to the arc shape. The
        // restore in finally undoes it even if drawing throws.
        canvas.clipPath(clipPath)
        try {
            canvas.drawColor(backgroundColor)
            super.dispatchDraw(canvas)
        } finally {
            canvas.restoreToCount(restore)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        clipPath.moveTo(0F, 0F)
        clipPath.rLineTo(w.toFloat(), 0F)
        // For example, with w 400, h 200 and arcHeight 20, the sides end at y 180 and the control
        // point is (200, 220). The curve's midpoint then reaches y 200, which touches the bottom
        // edge at the center.
        clipPath.rLineTo(0F, h - arcHeight)
        clipPath.rQuadTo(-w/2F, 2*arcHeight, -w.toFloat(), 0F)
        clipPath.close()
    }

}
