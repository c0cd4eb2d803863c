/*
 * Draws a toggle as three nested shapes: a translucent pill background, a track inset inside it,
 * and a circular thumb inset once more. The track and thumb colors swap with the state. The thumb
 * sits at the left end when off and at the right end when on. setSwitched changes the state and
 * redraws only on a real change.
 */
package app.selvovo.com.presentation.home.trading.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.selvovo.com.R

class SwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private val bounds = RectF()
    private var switched = false
    private val inset: Float = context.resources.getDimensionPixelOffset(R.dimen._1sdp).toFloat()
    private val backgroundColor = 0x334674F4
    private val offTrackColor = 0xFFE9F2FF.toInt()
    private val onTrackColor = 0xFF4674F4.toInt()
    private val offThumbColor = 0xFF4674F4.toInt()
    private val onThumbColor = 0xFFFFFFFF.toInt()

    init {
        paint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rectangle is reset on every draw because the insets below shrink it in place.
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())

        val (trackColor, thumbColor) = when (switched) {
            true -> onTrackColor to onThumbColor
            false -> offTrackColor to offThumbColor
        }

        paint.color = backgroundColor
        canvas.drawRoundRect(bounds, bounds.centerY(), bounds.centerY(), paint)

        bounds.inset(inset, inset)
        paint.color = trackColor
        canvas.drawRoundRect(bounds, bounds.centerY(), bounds.centerY(), paint)

        // The thumb area is now inset twice from the view edges.
        bounds.inset(inset, inset)
        val fraction = if (switched) 1f else 0f

        // Example: with a size of 60 by 30 and an inset of 1, the thumb area is 56 by 26 starting
        // at 2. The radius is 13, the start is 15 and freeWidth is 30, so the thumb center is at
        // 15 when off and 45 when on.
        val thumbRadius = (bounds.height() / 2f)
        val thumbStart = bounds.left + thumbRadius
        val thumbWidth = 2 * thumbRadius
        val freeWidth = bounds.width() - thumbWidth

        val cx = thumbStart + fraction * freeWidth
        val cy = bounds.centerY()

        paint.color = thumbColor
        canvas.drawCircle(cx, cy, thumbRadius, paint)
    }

    /**
     * Ignoring an unchanged state avoids an unnecessary redraw.
     */
    fun setSwitched(switched: Boolean) {
        if (this.switched == switched) return
        this.switched = switched
        invalidate()
    }

}
